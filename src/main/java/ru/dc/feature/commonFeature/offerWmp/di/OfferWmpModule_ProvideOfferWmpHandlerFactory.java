/*
 * Connects OfferWmpModule's provideOfferWmpHandler method to Dagger's Factory interface. On each
 * get, the repository and mapper providers are resolved and passed, with the stored module, to the
 * static provideOfferWmpHandler. That method calls the module and rejects a null result.
 */
package ru.dc.feature.commonFeature.offerWmp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.offerWmp.handler.OfferWmpHandler;
import ru.dc.feature.commonFeature.offerWmp.mapper.OfferWmpMapper;
import ru.dc.feature.commonFeature.offerWmp.repository.OfferWmpRepo;

public final class OfferWmpModule_ProvideOfferWmpHandlerFactory implements Factory<OfferWmpHandler> {
  /**
   * Kept because provideOfferWmpHandler is an instance method of the module.
   */
  private final OfferWmpModule module;

  private final Provider<OfferWmpRepo> repositoryProvider;

  private final Provider<OfferWmpMapper> mapperProvider;

  public OfferWmpModule_ProvideOfferWmpHandlerFactory(OfferWmpModule module,
      Provider<OfferWmpRepo> repositoryProvider, Provider<OfferWmpMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OfferWmpHandler get() {
    return provideOfferWmpHandler(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static OfferWmpModule_ProvideOfferWmpHandlerFactory create(OfferWmpModule module,
      Provider<OfferWmpRepo> repositoryProvider, Provider<OfferWmpMapper> mapperProvider) {
    return new OfferWmpModule_ProvideOfferWmpHandlerFactory(module, repositoryProvider, mapperProvider);
  }

  public static OfferWmpHandler provideOfferWmpHandler(OfferWmpModule instance,
      OfferWmpRepo repository, OfferWmpMapper mapper) {
    // checkNotNullFromProvides throws if the module returns null, so a missing handler fails here
    // instead of at a later use.
    return Preconditions.checkNotNullFromProvides(instance.provideOfferWmpHandler(repository, mapper));
  }
}
