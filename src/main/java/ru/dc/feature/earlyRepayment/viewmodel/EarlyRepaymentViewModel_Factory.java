/*
 * Builds EarlyRepaymentViewModel objects from two providers, one for the early repayment use case
 * and one for a DsResourceProviderContext. The constructor keeps both providers, and they are
 * resolved only inside get(): the use case first, then the context. newInstance() then calls the
 * view model constructor with them in that order.
 */
package ru.dc.feature.earlyRepayment.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.feature.earlyRepayment.usecase.EarlyRepaymentUseCase;

public final class EarlyRepaymentViewModel_Factory implements Factory<EarlyRepaymentViewModel> {
  private final Provider<EarlyRepaymentUseCase> earlyRepaymentUseCaseProvider;

  private final Provider<DsResourceProviderContext> providerContextProvider;

  public EarlyRepaymentViewModel_Factory(
      Provider<EarlyRepaymentUseCase> earlyRepaymentUseCaseProvider,
      Provider<DsResourceProviderContext> providerContextProvider) {
    this.earlyRepaymentUseCaseProvider = earlyRepaymentUseCaseProvider;
    this.providerContextProvider = providerContextProvider;
  }

  @Override
  public EarlyRepaymentViewModel get() {
    // The factory caches nothing, so each call resolves both providers again and yields a new view
    // model.
    return newInstance(earlyRepaymentUseCaseProvider.get(), providerContextProvider.get());
  }

  public static EarlyRepaymentViewModel_Factory create(
      Provider<EarlyRepaymentUseCase> earlyRepaymentUseCaseProvider,
      Provider<DsResourceProviderContext> providerContextProvider) {
    return new EarlyRepaymentViewModel_Factory(earlyRepaymentUseCaseProvider, providerContextProvider);
  }

  public static EarlyRepaymentViewModel newInstance(EarlyRepaymentUseCase earlyRepaymentUseCase,
      DsResourceProviderContext providerContext) {
    return new EarlyRepaymentViewModel(earlyRepaymentUseCase, providerContext);
  }
}
