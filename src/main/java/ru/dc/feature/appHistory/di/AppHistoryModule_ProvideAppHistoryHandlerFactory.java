/*
 * Builds an AppHistoryHandler through AppHistoryModule.provideAppHistoryHandler, pulling a
 * repository, two mappers and the cache use case from Dagger providers. The providers are stored
 * at construction and resolved only inside get(), so dependencies are looked up each time a
 * handler is requested, not when the factory is made. create() is a static alias for the
 * constructor, and the static provide method does the module call and null check for both paths.
 */
package ru.dc.feature.appHistory.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.appHistory.handler.AppHistoryHandler;
import ru.dc.feature.appHistory.mapper.AppHistoryCacheMapper;
import ru.dc.feature.appHistory.mapper.AppHistoryMapper;
import ru.dc.feature.appHistory.repository.AppHistoryRepository;

public final class AppHistoryModule_ProvideAppHistoryHandlerFactory implements Factory<AppHistoryHandler> {
  private final AppHistoryModule module;

  private final Provider<AppHistoryRepository> repoProvider;

  private final Provider<AppHistoryMapper> mapperProvider;

  private final Provider<AppHistoryCacheMapper> mapperCacheProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public AppHistoryModule_ProvideAppHistoryHandlerFactory(AppHistoryModule module,
      Provider<AppHistoryRepository> repoProvider, Provider<AppHistoryMapper> mapperProvider,
      Provider<AppHistoryCacheMapper> mapperCacheProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.mapperProvider = mapperProvider;
    this.mapperCacheProvider = mapperCacheProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public AppHistoryHandler get() {
    // Nothing is cached: each get() asks every provider again and calls the module anew, so
    // whether one handler is reused depends on the providers and the module, not on this class.
    return provideAppHistoryHandler(module, repoProvider.get(), mapperProvider.get(), mapperCacheProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static AppHistoryModule_ProvideAppHistoryHandlerFactory create(AppHistoryModule module,
      Provider<AppHistoryRepository> repoProvider, Provider<AppHistoryMapper> mapperProvider,
      Provider<AppHistoryCacheMapper> mapperCacheProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new AppHistoryModule_ProvideAppHistoryHandlerFactory(module, repoProvider, mapperProvider, mapperCacheProvider, cacheDataUseCaseProvider);
  }

  public static AppHistoryHandler provideAppHistoryHandler(AppHistoryModule instance,
      AppHistoryRepository repo, AppHistoryMapper mapper, AppHistoryCacheMapper mapperCache,
      CacheDataUseCase cacheDataUseCase) {
    // A null result from the module method ends in NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAppHistoryHandler(repo, mapper, mapperCache, cacheDataUseCase));
  }
}
