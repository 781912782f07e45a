/*
 * Builds PaymentWebViewUseCase by calling its constructor directly with the partial payments, user
 * data and cache dependencies taken from providers. This is a separate route from the module
 * factory, which reaches the same type through PaymentWebViewModule. Which of the two a graph uses
 * depends on how it is wired, and each get call here builds a new instance.
 */
package ru.dc.feature.paymentWebView.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.payments.partials.usecase.PaymentsPartialsUseCase;

public final class PaymentWebViewUseCase_Factory implements Factory<PaymentWebViewUseCase> {
  private final Provider<PaymentsPartialsUseCase> paymentsPartialsUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public PaymentWebViewUseCase_Factory(
      Provider<PaymentsPartialsUseCase> paymentsPartialsUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.paymentsPartialsUseCaseProvider = paymentsPartialsUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public PaymentWebViewUseCase get() {
    // Each provider is asked once per call, left to right, matching the constructor's parameter
    // order.
    return newInstance(paymentsPartialsUseCaseProvider.get(), userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static PaymentWebViewUseCase_Factory create(
      Provider<PaymentsPartialsUseCase> paymentsPartialsUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new PaymentWebViewUseCase_Factory(paymentsPartialsUseCaseProvider, userDataUseCaseProvider, cacheDataUseCaseProvider);
  }

  public static PaymentWebViewUseCase newInstance(PaymentsPartialsUseCase ppuc, UserDataUseCase udu,
      CacheDataUseCase cdu) {
    // The arguments are not checked for null; they pass straight to the constructor.
    return new PaymentWebViewUseCase(ppuc, udu, cdu);
  }
}
