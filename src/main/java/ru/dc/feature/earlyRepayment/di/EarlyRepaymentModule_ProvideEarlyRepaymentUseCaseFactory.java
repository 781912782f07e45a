/*
 * Supplies an EarlyRepaymentUseCase to Dagger from
 * EarlyRepaymentModule.provideEarlyRepaymentUseCase. It feeds the module the EarlyRepaymentHandler
 * that handlerProvider returns when get() runs. That handler type is the one
 * EarlyRepaymentModule_ProvideEarlyRepaymentHandlerFactory also supplies, so the use case sits on
 * top of the handler.
 */
package ru.dc.feature.earlyRepayment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.earlyRepayment.handler.EarlyRepaymentHandler;
import ru.dc.feature.earlyRepayment.usecase.EarlyRepaymentUseCase;

public final class EarlyRepaymentModule_ProvideEarlyRepaymentUseCaseFactory implements Factory<EarlyRepaymentUseCase> {
  private final EarlyRepaymentModule module;

  /**
   * Resolved on each get() rather than at construction, so the handler is fetched only when a use
   * case is requested.
   */
  private final Provider<EarlyRepaymentHandler> handlerProvider;

  public EarlyRepaymentModule_ProvideEarlyRepaymentUseCaseFactory(EarlyRepaymentModule module,
      Provider<EarlyRepaymentHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public EarlyRepaymentUseCase get() {
    return provideEarlyRepaymentUseCase(module, handlerProvider.get());
  }

  public static EarlyRepaymentModule_ProvideEarlyRepaymentUseCaseFactory create(
      EarlyRepaymentModule module, Provider<EarlyRepaymentHandler> handlerProvider) {
    return new EarlyRepaymentModule_ProvideEarlyRepaymentUseCaseFactory(module, handlerProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result from the module into a NullPointerException.
   */
  public static EarlyRepaymentUseCase provideEarlyRepaymentUseCase(EarlyRepaymentModule module,
      EarlyRepaymentHandler handler) {
    return Preconditions.checkNotNullFromProvides(module.provideEarlyRepaymentUseCase(handler));
  }
}
