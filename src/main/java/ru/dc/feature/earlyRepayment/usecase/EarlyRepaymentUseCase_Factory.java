/*
 * Produces EarlyRepaymentUseCase objects, each wrapping an EarlyRepaymentHandler resolved from a
 * provider. create() wraps the provider in a new factory, and get() resolves the handler and
 * delegates to newInstance(). newInstance() lets a caller that already holds a handler build the
 * use case directly.
 */
package ru.dc.feature.earlyRepayment.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.earlyRepayment.handler.EarlyRepaymentHandler;

public final class EarlyRepaymentUseCase_Factory implements Factory<EarlyRepaymentUseCase> {
  private final Provider<EarlyRepaymentHandler> earlyRepaymentHandlerProvider;

  public EarlyRepaymentUseCase_Factory(
      Provider<EarlyRepaymentHandler> earlyRepaymentHandlerProvider) {
    this.earlyRepaymentHandlerProvider = earlyRepaymentHandlerProvider;
  }

  @Override
  public EarlyRepaymentUseCase get() {
    return newInstance(earlyRepaymentHandlerProvider.get());
  }

  public static EarlyRepaymentUseCase_Factory create(
      Provider<EarlyRepaymentHandler> earlyRepaymentHandlerProvider) {
    return new EarlyRepaymentUseCase_Factory(earlyRepaymentHandlerProvider);
  }

  public static EarlyRepaymentUseCase newInstance(EarlyRepaymentHandler earlyRepaymentHandler) {
    return new EarlyRepaymentUseCase(earlyRepaymentHandler);
  }
}
