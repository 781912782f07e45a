/*
 * Supplies PaymentFailureViewModel objects. get fetches a PaymentFailureUseCase from the single
 * provider, and newInstance wraps it in a new view model.
 */
package ru.dc.feature.payments.paymentFailure.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.payments.paymentFailure.usecase.PaymentFailureUseCase;

public final class PaymentFailureViewModel_Factory implements Factory<PaymentFailureViewModel> {
  private final Provider<PaymentFailureUseCase> useCaseProvider;

  public PaymentFailureViewModel_Factory(Provider<PaymentFailureUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PaymentFailureViewModel get() {
    // The provider is asked on every call, so whether two view models share a use case depends on
    // how that provider is bound.
    return newInstance(useCaseProvider.get());
  }

  public static PaymentFailureViewModel_Factory create(
      Provider<PaymentFailureUseCase> useCaseProvider) {
    return new PaymentFailureViewModel_Factory(useCaseProvider);
  }

  public static PaymentFailureViewModel newInstance(PaymentFailureUseCase useCase) {
    return new PaymentFailureViewModel(useCase);
  }
}
