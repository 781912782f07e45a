/*
 * Builds PaymentWebViewModel objects by resolving one PaymentWebViewUseCase from its provider and
 * passing it to the view model's constructor, so each get call returns a new view model.
 */
package ru.dc.feature.paymentWebView.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.paymentWebView.usecase.PaymentWebViewUseCase;

public final class PaymentWebViewModel_Factory implements Factory<PaymentWebViewModel> {
  /**
   * Holding the provider rather than a use case delays resolution until get, so each view model
   * receives whatever the provider returns at that moment.
   */
  private final Provider<PaymentWebViewUseCase> paymentWebViewUseCaseProvider;

  public PaymentWebViewModel_Factory(Provider<PaymentWebViewUseCase> paymentWebViewUseCaseProvider) {
    this.paymentWebViewUseCaseProvider = paymentWebViewUseCaseProvider;
  }

  @Override
  public PaymentWebViewModel get() {
    return newInstance(paymentWebViewUseCaseProvider.get());
  }

  public static PaymentWebViewModel_Factory create(
      Provider<PaymentWebViewUseCase> paymentWebViewUseCaseProvider) {
    return new PaymentWebViewModel_Factory(paymentWebViewUseCaseProvider);
  }

  public static PaymentWebViewModel newInstance(PaymentWebViewUseCase pwvuc) {
    return new PaymentWebViewModel(pwvuc);
  }
}
