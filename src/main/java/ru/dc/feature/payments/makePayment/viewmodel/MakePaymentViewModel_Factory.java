/*
 * Supplies MakePaymentViewModel objects from two providers, one for the payment use case and one
 * for a resource context. get fetches both, use case first. newInstance passes them to the view
 * model constructor in that order, giving a new view model per call.
 */
package ru.dc.feature.payments.makePayment.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.feature.payments.makePayment.usecase.MakePaymentUseCase;

public final class MakePaymentViewModel_Factory implements Factory<MakePaymentViewModel> {
  private final Provider<MakePaymentUseCase> makePaymentUseCaseProvider;

  /**
   * Source of the DsResourceProviderContext handed to the view model as its second constructor
   * argument.
   */
  private final Provider<DsResourceProviderContext> providerContextProvider;

  public MakePaymentViewModel_Factory(Provider<MakePaymentUseCase> makePaymentUseCaseProvider,
      Provider<DsResourceProviderContext> providerContextProvider) {
    this.makePaymentUseCaseProvider = makePaymentUseCaseProvider;
    this.providerContextProvider = providerContextProvider;
  }

  @Override
  public MakePaymentViewModel get() {
    return newInstance(makePaymentUseCaseProvider.get(), providerContextProvider.get());
  }

  public static MakePaymentViewModel_Factory create(
      Provider<MakePaymentUseCase> makePaymentUseCaseProvider,
      Provider<DsResourceProviderContext> providerContextProvider) {
    // Only wraps the providers; nothing is fetched until get is called.
    return new MakePaymentViewModel_Factory(makePaymentUseCaseProvider, providerContextProvider);
  }

  public static MakePaymentViewModel newInstance(MakePaymentUseCase makePaymentUseCase,
      DsResourceProviderContext providerContext) {
    return new MakePaymentViewModel(makePaymentUseCase, providerContext);
  }
}
