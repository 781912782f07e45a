/*
 * Builds LastActiveApplicationHandler objects by calling the constructor directly, taking a
 * LastActiveApplicationRepo and an ApplicationMapper from providers each time get runs. It makes
 * the same type as the module-based handler factory in the di package, but uses no module and
 * applies no not-null check to the result. create wraps providers into a factory, and newInstance
 * takes the objects themselves.
 */
package ru.dc.feature.commonFeature.lastActiveApplication.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.application.mapper.ApplicationMapper;
import ru.dc.feature.commonFeature.lastActiveApplication.repository.LastActiveApplicationRepo;

public final class LastActiveApplicationHandler_Factory implements Factory<LastActiveApplicationHandler> {
  private final Provider<LastActiveApplicationRepo> repositoryProvider;

  private final Provider<ApplicationMapper> mapperProvider;

  public LastActiveApplicationHandler_Factory(Provider<LastActiveApplicationRepo> repositoryProvider,
      Provider<ApplicationMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LastActiveApplicationHandler get() {
    // The repository is requested before the mapper, matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static LastActiveApplicationHandler_Factory create(
      Provider<LastActiveApplicationRepo> repositoryProvider,
      Provider<ApplicationMapper> mapperProvider) {
    return new LastActiveApplicationHandler_Factory(repositoryProvider, mapperProvider);
  }

  public static LastActiveApplicationHandler newInstance(LastActiveApplicationRepo repository,
      ApplicationMapper mapper) {
    return new LastActiveApplicationHandler(repository, mapper);
  }
}
