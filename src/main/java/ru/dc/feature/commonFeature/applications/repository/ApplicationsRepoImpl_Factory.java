/*
 * Creates ApplicationsRepoImpl objects around an ApplicationsApi. get takes the API from a
 * Provider, while the static newInstance takes it straight from the caller.
 */
package ru.dc.feature.commonFeature.applications.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.ApplicationsApi;

public final class ApplicationsRepoImpl_Factory implements Factory<ApplicationsRepoImpl> {
  private final Provider<ApplicationsApi> applicationsApiProvider;

  public ApplicationsRepoImpl_Factory(Provider<ApplicationsApi> applicationsApiProvider) {
    this.applicationsApiProvider = applicationsApiProvider;
  }

  @Override
  public ApplicationsRepoImpl get() {
    // The API is requested again on each call, and each call yields a separate repository object.
    return newInstance(applicationsApiProvider.get());
  }

  public static ApplicationsRepoImpl_Factory create(
      Provider<ApplicationsApi> applicationsApiProvider) {
    return new ApplicationsRepoImpl_Factory(applicationsApiProvider);
  }

  public static ApplicationsRepoImpl newInstance(ApplicationsApi applicationsApi) {
    return new ApplicationsRepoImpl(applicationsApi);
  }
}
