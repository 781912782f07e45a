/*
 * Builds OfferWmpHandler directly through its constructor from a repository and a mapper taken
 * from two providers. Unlike OfferWmpModule_ProvideOfferWmpHandlerFactory, no module method and no
 * null check are involved.
 */
package ru.dc.feature.commonFeature.offerWmp.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.offerWmp.mapper.OfferWmpMapper;
import ru.dc.feature.commonFeature.offerWmp.repository.OfferWmpRepo;

public final class OfferWmpHandler_Factory implements Factory<OfferWmpHandler> {
  private final Provider<OfferWmpRepo> repositoryProvider;

  private final Provider<OfferWmpMapper> mapperProvider;

  public OfferWmpHandler_Factory(Provider<OfferWmpRepo> repositoryProvider,
      Provider<OfferWmpMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OfferWmpHandler get() {
    // Both providers are resolved again on every call, and newInstance uses new, so each get
    // returns a separate handler.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static OfferWmpHandler_Factory create(Provider<OfferWmpRepo> repositoryProvider,
      Provider<OfferWmpMapper> mapperProvider) {
    return new OfferWmpHandler_Factory(repositoryProvider, mapperProvider);
  }

  public static OfferWmpHandler newInstance(OfferWmpRepo repository, OfferWmpMapper mapper) {
    return new OfferWmpHandler(repository, mapper);
  }
}
