/*
 * Builds DaDaTaHandler objects from DaDaTaMappers and a DaDaTaRepository: the factory holds a
 * Provider for each, and get() resolves both and passes them to newInstance, which calls the
 * handler constructor.
 */
package ru.dc.feature.registration.dadata.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.registration.dadata.maper.DaDaTaMappers;
import ru.dc.feature.registration.dadata.repository.DaDaTaRepository;

public final class DaDaTaHandler_Factory implements Factory<DaDaTaHandler> {
  private final Provider<DaDaTaMappers> daDaTaMappersProvider;

  private final Provider<DaDaTaRepository> daDaTaRepositoryProvider;

  public DaDaTaHandler_Factory(Provider<DaDaTaMappers> daDaTaMappersProvider,
      Provider<DaDaTaRepository> daDaTaRepositoryProvider) {
    this.daDaTaMappersProvider = daDaTaMappersProvider;
    this.daDaTaRepositoryProvider = daDaTaRepositoryProvider;
  }

  @Override
  public DaDaTaHandler get() {
    // The mappers are fetched before the repository, and each call returns a new handler.
    return newInstance(daDaTaMappersProvider.get(), daDaTaRepositoryProvider.get());
  }

  public static DaDaTaHandler_Factory create(Provider<DaDaTaMappers> daDaTaMappersProvider,
      Provider<DaDaTaRepository> daDaTaRepositoryProvider) {
    return new DaDaTaHandler_Factory(daDaTaMappersProvider, daDaTaRepositoryProvider);
  }

  /**
   * Static so that a handler can be built directly from existing mappers and a repository,
   * bypassing the providers.
   */
  public static DaDaTaHandler newInstance(DaDaTaMappers daDaTaMappers,
      DaDaTaRepository daDaTaRepository) {
    return new DaDaTaHandler(daDaTaMappers, daDaTaRepository);
  }
}
