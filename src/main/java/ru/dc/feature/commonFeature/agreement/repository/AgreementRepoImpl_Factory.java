/*
 * Builds AgreementRepoImpl objects whose only input is an AgreementApi taken from a provider.
 * create wraps that provider in a factory, and get resolves it on every call and hands it to
 * newInstance.
 */
package ru.dc.feature.commonFeature.agreement.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.agreement.AgreementApi;

public final class AgreementRepoImpl_Factory implements Factory<AgreementRepoImpl> {
  private final Provider<AgreementApi> agreementApiProvider;

  public AgreementRepoImpl_Factory(Provider<AgreementApi> agreementApiProvider) {
    this.agreementApiProvider = agreementApiProvider;
  }

  @Override
  public AgreementRepoImpl get() {
    // Nothing is cached here, so two get calls give two distinct repositories.
    return newInstance(agreementApiProvider.get());
  }

  public static AgreementRepoImpl_Factory create(Provider<AgreementApi> agreementApiProvider) {
    return new AgreementRepoImpl_Factory(agreementApiProvider);
  }

  public static AgreementRepoImpl newInstance(AgreementApi agreementApi) {
    return new AgreementRepoImpl(agreementApi);
  }
}
