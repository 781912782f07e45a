/*
 * Builds LastActiveAgreementHandler objects for Dagger. The factory holds two providers, and each
 * get call pulls a repository and a mapper from them and passes both to the handler's constructor.
 * The static create method wraps providers into a factory, while newInstance builds a handler from
 * objects already in hand, without any provider.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.lastActiveAgreement.mapper.LastActiveAgreementMapper;
import ru.dc.feature.commonFeature.lastActiveAgreement.repository.LastActiveAgreementRepo;

public final class LastActiveAgreementHandler_Factory implements Factory<LastActiveAgreementHandler> {
  private final Provider<LastActiveAgreementRepo> repositoryProvider;

  private final Provider<LastActiveAgreementMapper> mapperProvider;

  public LastActiveAgreementHandler_Factory(Provider<LastActiveAgreementRepo> repositoryProvider,
      Provider<LastActiveAgreementMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LastActiveAgreementHandler get() {
    // Providers are asked in the constructor's parameter order, repository first. Whether each
    // call yields a fresh or a shared object depends on how each provider is scoped.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static LastActiveAgreementHandler_Factory create(
      Provider<LastActiveAgreementRepo> repositoryProvider,
      Provider<LastActiveAgreementMapper> mapperProvider) {
    return new LastActiveAgreementHandler_Factory(repositoryProvider, mapperProvider);
  }

  public static LastActiveAgreementHandler newInstance(LastActiveAgreementRepo repository,
      LastActiveAgreementMapper mapper) {
    return new LastActiveAgreementHandler(repository, mapper);
  }
}
