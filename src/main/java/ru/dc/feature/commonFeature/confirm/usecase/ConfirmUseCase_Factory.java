/*
 * Builds ConfirmUseCase instances for Dagger around a ConfirmHandler that is obtained from its
 * provider on each get() call.
 */
package ru.dc.feature.commonFeature.confirm.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.confirm.handler.ConfirmHandler;

public final class ConfirmUseCase_Factory implements Factory<ConfirmUseCase> {
  private final Provider<ConfirmHandler> confirmHandlerProvider;

  public ConfirmUseCase_Factory(Provider<ConfirmHandler> confirmHandlerProvider) {
    this.confirmHandlerProvider = confirmHandlerProvider;
  }

  @Override
  public ConfirmUseCase get() {
    return newInstance(confirmHandlerProvider.get());
  }

  public static ConfirmUseCase_Factory create(Provider<ConfirmHandler> confirmHandlerProvider) {
    return new ConfirmUseCase_Factory(confirmHandlerProvider);
  }

  /**
   * This static entry skips providers, for callers that already hold a handler; it makes the same
   * constructor call that get() ends in.
   */
  public static ConfirmUseCase newInstance(ConfirmHandler confirmHandler) {
    return new ConfirmUseCase(confirmHandler);
  }
}
