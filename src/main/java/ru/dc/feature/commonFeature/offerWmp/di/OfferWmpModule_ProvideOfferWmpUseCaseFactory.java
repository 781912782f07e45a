/*
 * Connects OfferWmpModule's provideOfferWmpUseCase method to Dagger's Factory interface. On each
 * get, an OfferWmpHandler and a CacheDataUseCase are taken from their providers and passed, with
 * the stored module, to the static provideOfferWmpUseCase. That method calls the module method and
 * throws if it returns null.
 */
package ru.dc.feature.commonFeature.offerWmp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.offerWmp.handler.OfferWmpHandler;
import ru.dc.feature.commonFeature.offerWmp.usecase.OfferWmpUseCase;

public final class OfferWmpModule_ProvideOfferWmpUseCaseFactory implements Factory<OfferWmpUseCase> {
  private final OfferWmpModule module;

  private final Provider<OfferWmpHandler> handlerProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public OfferWmpModule_ProvideOfferWmpUseCaseFactory(OfferWmpModule module,
      Provider<OfferWmpHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public OfferWmpUseCase get() {
    // The handler provider is resolved before the cache provider, so a failing handler provider
    // stops the cache provider from being called.
    return provideOfferWmpUseCase(module, handlerProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static OfferWmpModule_ProvideOfferWmpUseCaseFactory create(OfferWmpModule module,
      Provider<OfferWmpHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new OfferWmpModule_ProvideOfferWmpUseCaseFactory(module, handlerProvider, cacheDataUseCaseProvider);
  }

  public static OfferWmpUseCase provideOfferWmpUseCase(OfferWmpModule instance,
      OfferWmpHandler handler, CacheDataUseCase cacheDataUseCase) {
    // A null from the module is rejected here, so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideOfferWmpUseCase(handler, cacheDataUseCase));
  }
}
