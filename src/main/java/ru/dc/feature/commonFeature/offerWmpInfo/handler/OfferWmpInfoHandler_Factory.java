/*
 * Creates OfferWmpInfoHandler objects directly through its constructor, taking the repository and
 * mapper from providers kept by the factory.
 */
package ru.dc.feature.commonFeature.offerWmpInfo.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.offerWmpInfo.mapper.OfferWmpInfoMapper;
import ru.dc.feature.commonFeature.offerWmpInfo.repository.OfferWmpInfoRepo;

public final class OfferWmpInfoHandler_Factory implements Factory<OfferWmpInfoHandler> {
  private final Provider<OfferWmpInfoRepo> repositoryProvider;

  private final Provider<OfferWmpInfoMapper> mapperProvider;

  public OfferWmpInfoHandler_Factory(Provider<OfferWmpInfoRepo> repositoryProvider,
      Provider<OfferWmpInfoMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OfferWmpInfoHandler get() {
    // Each call resolves both providers and constructs a new handler; the repository is passed
    // first and the mapper second, matching the constructor.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static OfferWmpInfoHandler_Factory create(Provider<OfferWmpInfoRepo> repositoryProvider,
      Provider<OfferWmpInfoMapper> mapperProvider) {
    return new OfferWmpInfoHandler_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * Static so that callers already holding the dependencies can build a handler without a factory
   * instance; the arguments are not checked for null here.
   */
  public static OfferWmpInfoHandler newInstance(OfferWmpInfoRepo repository,
      OfferWmpInfoMapper mapper) {
    return new OfferWmpInfoHandler(repository, mapper);
  }
}
