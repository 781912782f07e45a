/*
 * Builds ApplicationHandler objects straight from the constructor, given providers for an
 * ApplicationRepo and an ApplicationMapper. It yields the same type as
 * ApplicationModule_ProvideApplicationHandlerFactory. That class goes through the module method
 * and a null check, while this one calls new directly.
 */
package ru.dc.feature.commonFeature.application.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.application.mapper.ApplicationMapper;
import ru.dc.feature.commonFeature.application.repository.ApplicationRepo;

public final class ApplicationHandler_Factory implements Factory<ApplicationHandler> {
  private final Provider<ApplicationRepo> applicationRepoProvider;

  private final Provider<ApplicationMapper> applicationMapperProvider;

  public ApplicationHandler_Factory(Provider<ApplicationRepo> applicationRepoProvider,
      Provider<ApplicationMapper> applicationMapperProvider) {
    this.applicationRepoProvider = applicationRepoProvider;
    this.applicationMapperProvider = applicationMapperProvider;
  }

  @Override
  public ApplicationHandler get() {
    // The repository is resolved before the mapper, and each call returns a new handler.
    return newInstance(applicationRepoProvider.get(), applicationMapperProvider.get());
  }

  public static ApplicationHandler_Factory create(
      Provider<ApplicationRepo> applicationRepoProvider,
      Provider<ApplicationMapper> applicationMapperProvider) {
    return new ApplicationHandler_Factory(applicationRepoProvider, applicationMapperProvider);
  }

  /**
   * There is no null check here, so a null argument goes straight to the constructor.
   */
  public static ApplicationHandler newInstance(ApplicationRepo applicationRepo,
      ApplicationMapper applicationMapper) {
    return new ApplicationHandler(applicationRepo, applicationMapper);
  }
}
