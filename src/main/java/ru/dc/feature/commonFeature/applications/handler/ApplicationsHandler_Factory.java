/*
 * Creates an ApplicationsHandler straight through its constructor, taking the repository and the
 * mapper from two Providers. The object comes from new, which cannot yield null, so no null check
 * is applied.
 */
package ru.dc.feature.commonFeature.applications.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.applications.mapper.ApplicationsMapper;
import ru.dc.feature.commonFeature.applications.repository.ApplicationsRepo;

public final class ApplicationsHandler_Factory implements Factory<ApplicationsHandler> {
  private final Provider<ApplicationsRepo> applicationRepoProvider;

  private final Provider<ApplicationsMapper> applicationsMapperProvider;

  public ApplicationsHandler_Factory(Provider<ApplicationsRepo> applicationRepoProvider,
      Provider<ApplicationsMapper> applicationsMapperProvider) {
    this.applicationRepoProvider = applicationRepoProvider;
    this.applicationsMapperProvider = applicationsMapperProvider;
  }

  @Override
  public ApplicationsHandler get() {
    // Fetches the repository first, then the mapper, on every call, and returns a new handler each
    // time; any sharing must come from the providers.
    return newInstance(applicationRepoProvider.get(), applicationsMapperProvider.get());
  }

  public static ApplicationsHandler_Factory create(
      Provider<ApplicationsRepo> applicationRepoProvider,
      Provider<ApplicationsMapper> applicationsMapperProvider) {
    return new ApplicationsHandler_Factory(applicationRepoProvider, applicationsMapperProvider);
  }

  /**
   * This static entry point skips Providers entirely, for callers that already hold both
   * dependencies.
   */
  public static ApplicationsHandler newInstance(ApplicationsRepo applicationRepo,
      ApplicationsMapper applicationsMapper) {
    return new ApplicationsHandler(applicationRepo, applicationsMapper);
  }
}
