/*
 * Supplies ConfirmUseCase from a single ConfirmHandler dependency. get() resolves the handler from
 * its provider, and the static provideConfirmUseCase passes it to the stored ConfirmModule and
 * checks the result.
 */
package ru.dc.feature.commonFeature.confirm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.confirm.handler.ConfirmHandler;
import ru.dc.feature.commonFeature.confirm.usecase.ConfirmUseCase;

public final class ConfirmModule_ProvideConfirmUseCaseFactory implements Factory<ConfirmUseCase> {
  private final ConfirmModule module;

  private final Provider<ConfirmHandler> handlerProvider;

  public ConfirmModule_ProvideConfirmUseCaseFactory(ConfirmModule module,
      Provider<ConfirmHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public ConfirmUseCase get() {
    // The handler is resolved on every call; whether it is shared across use cases depends on how
    // handlerProvider is bound.
    return provideConfirmUseCase(module, handlerProvider.get());
  }

  public static ConfirmModule_ProvideConfirmUseCaseFactory create(ConfirmModule module,
      Provider<ConfirmHandler> handlerProvider) {
    return new ConfirmModule_ProvideConfirmUseCaseFactory(module, handlerProvider);
  }

  public static ConfirmUseCase provideConfirmUseCase(ConfirmModule instance,
      ConfirmHandler handler) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmUseCase(handler));
  }
}
