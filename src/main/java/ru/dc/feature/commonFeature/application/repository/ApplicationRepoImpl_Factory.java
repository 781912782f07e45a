/*
 * Builds ApplicationRepoImpl objects whose only dependency, an ApplicationApi, comes from a
 * provider stored at construction. get resolves that provider on each call and passes the api to
 * newInstance, which calls the constructor.
 */
package ru.dc.feature.commonFeature.application.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.ApplicationApi;

public final class ApplicationRepoImpl_Factory implements Factory<ApplicationRepoImpl> {
  private final Provider<ApplicationApi> applicationApiProvider;

  public ApplicationRepoImpl_Factory(Provider<ApplicationApi> applicationApiProvider) {
    this.applicationApiProvider = applicationApiProvider;
  }

  @Override
  public ApplicationRepoImpl get() {
    // Nothing is cached, so every call makes a new repository.
    return newInstance(applicationApiProvider.get());
  }

  public static ApplicationRepoImpl_Factory create(
      Provider<ApplicationApi> applicationApiProvider) {
    return new ApplicationRepoImpl_Factory(applicationApiProvider);
  }

  public static ApplicationRepoImpl newInstance(ApplicationApi applicationApi) {
    return new ApplicationRepoImpl(applicationApi);
  }
}
