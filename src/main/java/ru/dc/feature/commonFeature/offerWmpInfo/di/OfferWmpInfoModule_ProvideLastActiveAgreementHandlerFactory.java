/*
 * Supplies an OfferWmpInfoHandler by delegating to the module's provideLastActiveAgreementHandler
 * method, with the repository and mapper drawn from injected providers. The static create builds a
 * factory that holds the module and both providers; get() resolves the providers and passes
 * everything to the static helper, which rejects a null result.
 */
package ru.dc.feature.commonFeature.offerWmpInfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.offerWmpInfo.handler.OfferWmpInfoHandler;
import ru.dc.feature.commonFeature.offerWmpInfo.mapper.OfferWmpInfoMapper;
import ru.dc.feature.commonFeature.offerWmpInfo.repository.OfferWmpInfoRepo;

public final class OfferWmpInfoModule_ProvideLastActiveAgreementHandlerFactory implements Factory<OfferWmpInfoHandler> {
  private final OfferWmpInfoModule module;

  private final Provider<OfferWmpInfoRepo> repositoryProvider;

  private final Provider<OfferWmpInfoMapper> mapperProvider;

  public OfferWmpInfoModule_ProvideLastActiveAgreementHandlerFactory(OfferWmpInfoModule module,
      Provider<OfferWmpInfoRepo> repositoryProvider, Provider<OfferWmpInfoMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OfferWmpInfoHandler get() {
    // Nothing is cached here, so every call asks both providers and the module again; any reuse
    // depends on how those providers are scoped.
    return provideLastActiveAgreementHandler(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static OfferWmpInfoModule_ProvideLastActiveAgreementHandlerFactory create(
      OfferWmpInfoModule module, Provider<OfferWmpInfoRepo> repositoryProvider,
      Provider<OfferWmpInfoMapper> mapperProvider) {
    return new OfferWmpInfoModule_ProvideLastActiveAgreementHandlerFactory(module, repositoryProvider, mapperProvider);
  }

  public static OfferWmpInfoHandler provideLastActiveAgreementHandler(OfferWmpInfoModule instance,
      OfferWmpInfoRepo repository, OfferWmpInfoMapper mapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null handler never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideLastActiveAgreementHandler(repository, mapper));
  }
}
