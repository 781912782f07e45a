/*
 * Creates LastActiveAgreementRepoImpl objects for Dagger by taking a LastActiveAgreementApi from
 * the stored provider on each get call and passing it to the repository constructor. create wraps
 * a provider into a factory, and newInstance skips providers and takes an api object directly.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.LastActiveAgreementApi;

public final class LastActiveAgreementRepoImpl_Factory implements Factory<LastActiveAgreementRepoImpl> {
  private final Provider<LastActiveAgreementApi> apiProvider;

  public LastActiveAgreementRepoImpl_Factory(Provider<LastActiveAgreementApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LastActiveAgreementRepoImpl get() {
    return newInstance(apiProvider.get());
  }

  public static LastActiveAgreementRepoImpl_Factory create(
      Provider<LastActiveAgreementApi> apiProvider) {
    return new LastActiveAgreementRepoImpl_Factory(apiProvider);
  }

  public static LastActiveAgreementRepoImpl newInstance(LastActiveAgreementApi api) {
    return new LastActiveAgreementRepoImpl(api);
  }
}
