/*
 * Constructs AppHistoryHandler directly through its constructor rather than through a module
 * method, taking the repository, the two mappers and the cache use case from providers. get()
 * resolves all four providers and passes them to newInstance, which can also be called on its own
 * to build a handler from ready values. Unlike the module-based factory for the same type, there
 * is no null check, because a constructor cannot return null.
 */
package ru.dc.feature.appHistory.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.appHistory.mapper.AppHistoryCacheMapper;
import ru.dc.feature.appHistory.mapper.AppHistoryMapper;
import ru.dc.feature.appHistory.repository.AppHistoryRepository;

public final class AppHistoryHandler_Factory implements Factory<AppHistoryHandler> {
  private final Provider<AppHistoryRepository> appHistoryRepositoryProvider;

  private final Provider<AppHistoryMapper> appHistoryMapperProvider;

  private final Provider<AppHistoryCacheMapper> appHistoryCacheMapperProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public AppHistoryHandler_Factory(Provider<AppHistoryRepository> appHistoryRepositoryProvider,
      Provider<AppHistoryMapper> appHistoryMapperProvider,
      Provider<AppHistoryCacheMapper> appHistoryCacheMapperProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.appHistoryRepositoryProvider = appHistoryRepositoryProvider;
    this.appHistoryMapperProvider = appHistoryMapperProvider;
    this.appHistoryCacheMapperProvider = appHistoryCacheMapperProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public AppHistoryHandler get() {
    // Providers are resolved left to right on every call, and a new handler object is created each
    // time.
    return newInstance(appHistoryRepositoryProvider.get(), appHistoryMapperProvider.get(), appHistoryCacheMapperProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static AppHistoryHandler_Factory create(
      Provider<AppHistoryRepository> appHistoryRepositoryProvider,
      Provider<AppHistoryMapper> appHistoryMapperProvider,
      Provider<AppHistoryCacheMapper> appHistoryCacheMapperProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new AppHistoryHandler_Factory(appHistoryRepositoryProvider, appHistoryMapperProvider, appHistoryCacheMapperProvider, cacheDataUseCaseProvider);
  }

  public static AppHistoryHandler newInstance(AppHistoryRepository appHistoryRepository,
      AppHistoryMapper appHistoryMapper, AppHistoryCacheMapper appHistoryCacheMapper,
      CacheDataUseCase cacheDataUseCase) {
    // Argument order follows the AppHistoryHandler constructor: repository, mapper, cache mapper,
    // cache use case.
    return new AppHistoryHandler(appHistoryRepository, appHistoryMapper, appHistoryCacheMapper, cacheDataUseCase);
  }
}
