/*
 * Supplies MakePaymentUseCase objects by taking a MakePaymentHandler from the stored provider on
 * each get call and passing it to newInstance, which constructs a new use case around it.
 */
package ru.dc.feature.payments.makePayment.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.payments.makePayment.handler.MakePaymentHandler;

public final class MakePaymentUseCase_Factory implements Factory<MakePaymentUseCase> {
  private final Provider<MakePaymentHandler> makePaymentHandlerProvider;

  public MakePaymentUseCase_Factory(Provider<MakePaymentHandler> makePaymentHandlerProvider) {
    this.makePaymentHandlerProvider = makePaymentHandlerProvider;
  }

  @Override
  public MakePaymentUseCase get() {
    // The handler is fetched at call time, not at construction, so the factory can exist before
    // any handler does.
    return newInstance(makePaymentHandlerProvider.get());
  }

  public static MakePaymentUseCase_Factory create(
      Provider<MakePaymentHandler> makePaymentHandlerProvider) {
    return new MakePaymentUseCase_Factory(makePaymentHandlerProvider);
  }

  public static MakePaymentUseCase newInstance(MakePaymentHandler makePaymentHandler) {
    return new MakePaymentUseCase(makePaymentHandler);
  }
}
