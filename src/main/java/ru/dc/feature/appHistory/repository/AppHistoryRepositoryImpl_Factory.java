/*
 * Builds AppHistoryRepositoryImpl instances for Dagger from two Provider sources, one for
 * AgreementApi and one for AgreementsApi. Each get() call pulls a value from both providers, in
 * that order, and passes them to newInstance, which calls the constructor directly. create wraps
 * the providers in a new factory without resolving them.
 */
package ru.dc.feature.appHistory.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.agreement.AgreementApi;
import ru.dc.network.api.agreement.AgreementsApi;

public final class AppHistoryRepositoryImpl_Factory implements Factory<AppHistoryRepositoryImpl> {
  private final Provider<AgreementApi> agreementApiProvider;

  private final Provider<AgreementsApi> agreementsApiProvider;

  public AppHistoryRepositoryImpl_Factory(Provider<AgreementApi> agreementApiProvider,
      Provider<AgreementsApi> agreementsApiProvider) {
    this.agreementApiProvider = agreementApiProvider;
    this.agreementsApiProvider = agreementsApiProvider;
  }

  @Override
  public AppHistoryRepositoryImpl get() {
    // Providers are resolved on every call rather than once in the constructor, so whether
    // instances are shared is decided by the Provider objects passed in, not by this factory.
    return newInstance(agreementApiProvider.get(), agreementsApiProvider.get());
  }

  public static AppHistoryRepositoryImpl_Factory create(
      Provider<AgreementApi> agreementApiProvider,
      Provider<AgreementsApi> agreementsApiProvider) {
    return new AppHistoryRepositoryImpl_Factory(agreementApiProvider, agreementsApiProvider);
  }

  public static AppHistoryRepositoryImpl newInstance(AgreementApi agreementApi,
      AgreementsApi agreementsApi) {
    return new AppHistoryRepositoryImpl(agreementApi, agreementsApi);
  }
}
