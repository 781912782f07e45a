/*
 * Builds AgreementHandler objects for the Dagger graph from a repository provider and a mapper
 * provider. Callers obtain the factory through create. Each get call asks both providers for a
 * value and passes them to newInstance, which calls the AgreementHandler constructor.
 */
package ru.dc.feature.commonFeature.agreement.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.agreement.mapper.AgreementMapper;
import ru.dc.feature.commonFeature.agreement.repository.AgreementRepo;

public final class AgreementHandler_Factory implements Factory<AgreementHandler> {
  private final Provider<AgreementRepo> agreementRepoProvider;

  private final Provider<AgreementMapper> agreementMapperProvider;

  public AgreementHandler_Factory(Provider<AgreementRepo> agreementRepoProvider,
      Provider<AgreementMapper> agreementMapperProvider) {
    this.agreementRepoProvider = agreementRepoProvider;
    this.agreementMapperProvider = agreementMapperProvider;
  }

  @Override
  public AgreementHandler get() {
    // Java evaluates arguments left to right, so the repository is resolved before the mapper, and
    // every call builds a new handler.
    return newInstance(agreementRepoProvider.get(), agreementMapperProvider.get());
  }

  public static AgreementHandler_Factory create(Provider<AgreementRepo> agreementRepoProvider,
      Provider<AgreementMapper> agreementMapperProvider) {
    return new AgreementHandler_Factory(agreementRepoProvider, agreementMapperProvider);
  }

  public static AgreementHandler newInstance(AgreementRepo agreementRepo,
      AgreementMapper agreementMapper) {
    return new AgreementHandler(agreementRepo, agreementMapper);
  }
}
