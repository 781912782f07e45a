/*
 * Builds DaDaTaUseCase around a DaDaTaHandler: get takes a handler from the stored Provider and
 * passes it to newInstance, which constructs a new use case on each call.
 */
package ru.dc.feature.registration.dadata.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.registration.dadata.handler.DaDaTaHandler;

public final class DaDaTaUseCase_Factory implements Factory<DaDaTaUseCase> {
  private final Provider<DaDaTaHandler> daDaTaHandlerProvider;

  public DaDaTaUseCase_Factory(Provider<DaDaTaHandler> daDaTaHandlerProvider) {
    this.daDaTaHandlerProvider = daDaTaHandlerProvider;
  }

  @Override
  public DaDaTaUseCase get() {
    // The handler is fetched on every call rather than cached here, so whether handlers are reused
    // depends on the Provider.
    return newInstance(daDaTaHandlerProvider.get());
  }

  public static DaDaTaUseCase_Factory create(Provider<DaDaTaHandler> daDaTaHandlerProvider) {
    return new DaDaTaUseCase_Factory(daDaTaHandlerProvider);
  }

  public static DaDaTaUseCase newInstance(DaDaTaHandler daDaTaHandler) {
    return new DaDaTaUseCase(daDaTaHandler);
  }
}
