/*
 * Exposes DaDaTaModule.provideDaDaTaUseCase as a factory: it stores the module instance and a
 * Provider of DaDaTaHandler, and get() fetches a handler and asks the module to build the
 * DaDaTaUseCase from it.
 */
package ru.dc.feature.registration.dadata.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.registration.dadata.handler.DaDaTaHandler;
import ru.dc.feature.registration.dadata.usecase.DaDaTaUseCase;

public final class DaDaTaModule_ProvideDaDaTaUseCaseFactory implements Factory<DaDaTaUseCase> {
  private final DaDaTaModule module;

  private final Provider<DaDaTaHandler> daTaHandlerProvider;

  public DaDaTaModule_ProvideDaDaTaUseCaseFactory(DaDaTaModule module,
      Provider<DaDaTaHandler> daTaHandlerProvider) {
    this.module = module;
    this.daTaHandlerProvider = daTaHandlerProvider;
  }

  @Override
  public DaDaTaUseCase get() {
    // A handler is requested from the provider on every call, and the module method decides which
    // use case is returned.
    return provideDaDaTaUseCase(module, daTaHandlerProvider.get());
  }

  public static DaDaTaModule_ProvideDaDaTaUseCaseFactory create(DaDaTaModule module,
      Provider<DaDaTaHandler> daTaHandlerProvider) {
    return new DaDaTaModule_ProvideDaDaTaUseCaseFactory(module, daTaHandlerProvider);
  }

  public static DaDaTaUseCase provideDaDaTaUseCase(DaDaTaModule instance,
      DaDaTaHandler daTaHandler) {
    // A null from the module method makes this throw NullPointerException instead of handing null
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDaDaTaUseCase(daTaHandler));
  }
}
