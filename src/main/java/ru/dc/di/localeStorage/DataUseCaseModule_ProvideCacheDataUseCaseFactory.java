/*
 * Top of the cache chain, where the types line up from DataStore<CacheData> to CacheDataRepository
 * to CacheDataUseCase. get() resolves a CacheDataRepository, then a DsResourceProviderContext, and
 * passes both with the held DataUseCaseModule to the static provideCacheDataUseCase. That method
 * calls the module and turns a null result into a NullPointerException. The factory keeps only the
 * module and the two providers, never a built use case.
 */
package ru.dc.di.localeStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.common.storage.cachedata.CacheDataRepository;
import ru.dc.common.storage.cachedata.CacheDataUseCase;

public final class DataUseCaseModule_ProvideCacheDataUseCaseFactory implements Factory<CacheDataUseCase> {
  private final DataUseCaseModule module;

  private final Provider<CacheDataRepository> cacheDataRepoProvider;

  /**
   * Supplies the resource context handed to the module beside the repository. It is resolved anew
   * on each get().
   */
  private final Provider<DsResourceProviderContext> contextProviderContextProvider;

  public DataUseCaseModule_ProvideCacheDataUseCaseFactory(DataUseCaseModule module,
      Provider<CacheDataRepository> cacheDataRepoProvider,
      Provider<DsResourceProviderContext> contextProviderContextProvider) {
    this.module = module;
    this.cacheDataRepoProvider = cacheDataRepoProvider;
    this.contextProviderContextProvider = contextProviderContextProvider;
  }

  @Override
  public CacheDataUseCase get() {
    return provideCacheDataUseCase(module, cacheDataRepoProvider.get(), contextProviderContextProvider.get());
  }

  public static DataUseCaseModule_ProvideCacheDataUseCaseFactory create(DataUseCaseModule module,
      Provider<CacheDataRepository> cacheDataRepoProvider,
      Provider<DsResourceProviderContext> contextProviderContextProvider) {
    return new DataUseCaseModule_ProvideCacheDataUseCaseFactory(module, cacheDataRepoProvider, contextProviderContextProvider);
  }

  /**
   * Static path that get() uses. It throws instead of returning a null use case.
   */
  public static CacheDataUseCase provideCacheDataUseCase(DataUseCaseModule instance,
      CacheDataRepository cacheDataRepo, DsResourceProviderContext contextProviderContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDataUseCase(cacheDataRepo, contextProviderContext));
  }
}
