/*
 * Builds OfferWmpUseCase directly through its constructor from an OfferWmpHandler and a
 * CacheDataUseCase. It takes the same two dependencies as
 * OfferWmpModule_ProvideOfferWmpUseCaseFactory but skips the module method and its null check.
 */
package ru.dc.feature.commonFeature.offerWmp.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.offerWmp.handler.OfferWmpHandler;

public final class OfferWmpUseCase_Factory implements Factory<OfferWmpUseCase> {
  private final Provider<OfferWmpHandler> handlerProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public OfferWmpUseCase_Factory(Provider<OfferWmpHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.handlerProvider = handlerProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public OfferWmpUseCase get() {
    // Every get builds a new use case from freshly resolved providers, with the handler resolved
    // before the cache.
    return newInstance(handlerProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static OfferWmpUseCase_Factory create(Provider<OfferWmpHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new OfferWmpUseCase_Factory(handlerProvider, cacheDataUseCaseProvider);
  }

  public static OfferWmpUseCase newInstance(OfferWmpHandler handler,
      CacheDataUseCase cacheDataUseCase) {
    return new OfferWmpUseCase(handler, cacheDataUseCase);
  }
}
