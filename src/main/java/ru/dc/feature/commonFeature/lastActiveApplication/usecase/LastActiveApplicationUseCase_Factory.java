/*
 * Builds LastActiveApplicationUseCase objects through their constructor, fetching a
 * LastActiveApplicationHandler and a CacheDataUseCase from providers on each get call. It yields
 * the same type as the module-based use case factory in the di package, but calls the constructor
 * directly and applies no not-null check. create wraps providers into a factory, and newInstance
 * builds from objects already in hand.
 */
package ru.dc.feature.commonFeature.lastActiveApplication.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.lastActiveApplication.handler.LastActiveApplicationHandler;

public final class LastActiveApplicationUseCase_Factory implements Factory<LastActiveApplicationUseCase> {
  private final Provider<LastActiveApplicationHandler> handlerProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public LastActiveApplicationUseCase_Factory(Provider<LastActiveApplicationHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.handlerProvider = handlerProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public LastActiveApplicationUseCase get() {
    // Both providers are called on every get, so whether the handler or the cache use case is
    // shared depends on how those providers are scoped.
    return newInstance(handlerProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static LastActiveApplicationUseCase_Factory create(
      Provider<LastActiveApplicationHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new LastActiveApplicationUseCase_Factory(handlerProvider, cacheDataUseCaseProvider);
  }

  public static LastActiveApplicationUseCase newInstance(LastActiveApplicationHandler handler,
      CacheDataUseCase cacheDataUseCase) {
    return new LastActiveApplicationUseCase(handler, cacheDataUseCase);
  }
}
