/*
 * Supplies a LastActiveAgreementHandler by calling a method on a LastActiveAgreementModule
 * instance rather than a constructor, so the module decides how the repository and mapper are
 * combined. get() resolves the repository and mapper providers, then hands them with the stored
 * module to the static provide method, which rejects a null result. The module instance is fixed
 * at construction and shared by every call.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.lastActiveAgreement.handler.LastActiveAgreementHandler;
import ru.dc.feature.commonFeature.lastActiveAgreement.mapper.LastActiveAgreementMapper;
import ru.dc.feature.commonFeature.lastActiveAgreement.repository.LastActiveAgreementRepo;

public final class LastActiveAgreementModule_ProvideLastActiveAgreementHandlerFactory implements Factory<LastActiveAgreementHandler> {
  private final LastActiveAgreementModule module;

  private final Provider<LastActiveAgreementRepo> repositoryProvider;

  private final Provider<LastActiveAgreementMapper> mapperProvider;

  public LastActiveAgreementModule_ProvideLastActiveAgreementHandlerFactory(
      LastActiveAgreementModule module, Provider<LastActiveAgreementRepo> repositoryProvider,
      Provider<LastActiveAgreementMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LastActiveAgreementHandler get() {
    return provideLastActiveAgreementHandler(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static LastActiveAgreementModule_ProvideLastActiveAgreementHandlerFactory create(
      LastActiveAgreementModule module, Provider<LastActiveAgreementRepo> repositoryProvider,
      Provider<LastActiveAgreementMapper> mapperProvider) {
    return new LastActiveAgreementModule_ProvideLastActiveAgreementHandlerFactory(module, repositoryProvider, mapperProvider);
  }

  public static LastActiveAgreementHandler provideLastActiveAgreementHandler(
      LastActiveAgreementModule instance, LastActiveAgreementRepo repository,
      LastActiveAgreementMapper mapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null handler from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideLastActiveAgreementHandler(repository, mapper));
  }
}
