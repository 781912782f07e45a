/*
 * Builds PaymentWebViewUseCase by resolving three dependencies from providers and passing them,
 * together with a PaymentWebViewModule instance, to that module's providePaymentWebViewUseCase
 * method. The construction logic lives in the module. This factory only fetches the inputs and
 * checks that the module's result is not null. Each get call resolves the providers again and
 * calls the module method again.
 */
package ru.dc.feature.paymentWebView.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.payments.partials.usecase.PaymentsPartialsUseCase;
import ru.dc.feature.paymentWebView.usecase.PaymentWebViewUseCase;

public final class PaymentWebViewModule_ProvidePaymentWebViewUseCaseFactory implements Factory<PaymentWebViewUseCase> {
  /**
   * The module instance is supplied by the caller. Its method, not a constructor, decides which
   * use case object is returned.
   */
  private final PaymentWebViewModule module;

  private final Provider<PaymentsPartialsUseCase> paymentsPartialsUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public PaymentWebViewModule_ProvidePaymentWebViewUseCaseFactory(PaymentWebViewModule module,
      Provider<PaymentsPartialsUseCase> paymentsPartialsUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.module = module;
    this.paymentsPartialsUseCaseProvider = paymentsPartialsUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public PaymentWebViewUseCase get() {
    // The providers are resolved left to right, once per call, in the order the module method's
    // parameters expect.
    return providePaymentWebViewUseCase(module, paymentsPartialsUseCaseProvider.get(), userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static PaymentWebViewModule_ProvidePaymentWebViewUseCaseFactory create(
      PaymentWebViewModule module,
      Provider<PaymentsPartialsUseCase> paymentsPartialsUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new PaymentWebViewModule_ProvidePaymentWebViewUseCaseFactory(module, paymentsPartialsUseCaseProvider, userDataUseCaseProvider, cacheDataUseCaseProvider);
  }

  public static PaymentWebViewUseCase providePaymentWebViewUseCase(PaymentWebViewModule instance,
      PaymentsPartialsUseCase ppuc, UserDataUseCase udu, CacheDataUseCase cdu) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null fails here instead of reaching the classes that depend on this use case.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentWebViewUseCase(ppuc, udu, cdu));
  }
}
