/*
 * Builds MakePaymentHandler objects for the dependency graph from four use-case providers. The
 * constructor or create stores the providers. Each get call pulls one object from every provider
 * in a fixed order. It hands them to newInstance, which passes them to the handler constructor in
 * that same order and so returns a new handler every time.
 */
package ru.dc.feature.payments.makePayment.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.payments.getRepaymentLink.usecase.GetRepaymentLinkUseCase;
import ru.dc.feature.commonFeature.payments.partials.usecase.PaymentsPartialsUseCase;

public final class MakePaymentHandler_Factory implements Factory<MakePaymentHandler> {
  /**
   * Providers are kept rather than their values, so every get call asks them again. Whether that
   * yields a fresh or a shared use case is decided by each provider, not here.
   */
  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<PaymentsPartialsUseCase> paymentsPartialsUseCaseProvider;

  private final Provider<GetRepaymentLinkUseCase> getRepaymentLinkUseCaseProvider;

  public MakePaymentHandler_Factory(Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<PaymentsPartialsUseCase> paymentsPartialsUseCaseProvider,
      Provider<GetRepaymentLinkUseCase> getRepaymentLinkUseCaseProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.paymentsPartialsUseCaseProvider = paymentsPartialsUseCaseProvider;
    this.getRepaymentLinkUseCaseProvider = getRepaymentLinkUseCaseProvider;
  }

  @Override
  public MakePaymentHandler get() {
    // Values are fetched in the order user data, cache data, partials, repayment link, matching
    // the parameter order of newInstance and of the MakePaymentHandler constructor.
    return newInstance(userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get(), paymentsPartialsUseCaseProvider.get(), getRepaymentLinkUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor and checks nothing, so a null provider only shows up as a
   * NullPointerException once get runs.
   */
  public static MakePaymentHandler_Factory create(Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<PaymentsPartialsUseCase> paymentsPartialsUseCaseProvider,
      Provider<GetRepaymentLinkUseCase> getRepaymentLinkUseCaseProvider) {
    return new MakePaymentHandler_Factory(userDataUseCaseProvider, cacheDataUseCaseProvider, paymentsPartialsUseCaseProvider, getRepaymentLinkUseCaseProvider);
  }

  /**
   * Works without any providers and always calls the constructor, so each call gives a distinct
   * handler.
   */
  public static MakePaymentHandler newInstance(UserDataUseCase uduc, CacheDataUseCase cduc,
      PaymentsPartialsUseCase ppuc, GetRepaymentLinkUseCase grluc) {
    return new MakePaymentHandler(uduc, cduc, ppuc, grluc);
  }
}
