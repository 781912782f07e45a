/*
 * Builds a CacheDataRepository for Dagger. get() fetches a DataStore<CacheData> from its provider
 * and hands it, together with the stored DataRepositoryModule, to the static
 * providesCacheDataRepository, which calls the module's method. The constructor and create() only
 * keep their arguments.
 */
package ru.dc.di.localeStorage;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheData;
import ru.dc.common.storage.cachedata.CacheDataRepository;

public final class DataRepositoryModule_ProvidesCacheDataRepositoryFactory implements Factory<CacheDataRepository> {
  private final DataRepositoryModule module;

  /**
   * Read on each get(), so a new repository is built per call unless the provider or the module
   * reuses objects.
   */
  private final Provider<DataStore<CacheData>> cacheDataProvider;

  public DataRepositoryModule_ProvidesCacheDataRepositoryFactory(DataRepositoryModule module,
      Provider<DataStore<CacheData>> cacheDataProvider) {
    this.module = module;
    this.cacheDataProvider = cacheDataProvider;
  }

  @Override
  public CacheDataRepository get() {
    return providesCacheDataRepository(module, cacheDataProvider.get());
  }

  public static DataRepositoryModule_ProvidesCacheDataRepositoryFactory create(
      DataRepositoryModule module, Provider<DataStore<CacheData>> cacheDataProvider) {
    return new DataRepositoryModule_ProvidesCacheDataRepositoryFactory(module, cacheDataProvider);
  }

  /**
   * The null check makes the module method's result non-null or throws NullPointerException at
   * once.
   */
  public static CacheDataRepository providesCacheDataRepository(DataRepositoryModule instance,
      DataStore<CacheData> cache) {
    return Preconditions.checkNotNullFromProvides(instance.providesCacheDataRepository(cache));
  }
}
