/*
 * Creates LastActiveApplicationRepoImpl objects for Dagger. Each get call obtains an
 * ApplicationLastActiveApi from the stored provider and passes it to the repository constructor.
 * create wraps a provider into a factory, and newInstance builds the repository from an api object
 * already in hand.
 */
package ru.dc.feature.commonFeature.lastActiveApplication.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.ApplicationLastActiveApi;

public final class LastActiveApplicationRepoImpl_Factory implements Factory<LastActiveApplicationRepoImpl> {
  private final Provider<ApplicationLastActiveApi> apiProvider;

  public LastActiveApplicationRepoImpl_Factory(Provider<ApplicationLastActiveApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LastActiveApplicationRepoImpl get() {
    return newInstance(apiProvider.get());
  }

  public static LastActiveApplicationRepoImpl_Factory create(
      Provider<ApplicationLastActiveApi> apiProvider) {
    return new LastActiveApplicationRepoImpl_Factory(apiProvider);
  }

  public static LastActiveApplicationRepoImpl newInstance(ApplicationLastActiveApi api) {
    return new LastActiveApplicationRepoImpl(api);
  }
}
