/*
 * Supplies a DataStore<CacheData>. Each get() takes a Context from its provider and passes it to
 * DataStorageModule.INSTANCE.provideCacheData through the static helper. The store type produced
 * here is the input type the CacheDataRepository factory asks for.
 */
package ru.dc.di.localeStorage;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheData;

public final class DataStorageModule_ProvideCacheDataFactory implements Factory<DataStore<CacheData>> {
  private final Provider<Context> contextProvider;

  public DataStorageModule_ProvideCacheDataFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<CacheData> get() {
    return provideCacheData(contextProvider.get());
  }

  public static DataStorageModule_ProvideCacheDataFactory create(Provider<Context> contextProvider) {
    return new DataStorageModule_ProvideCacheDataFactory(contextProvider);
  }

  /**
   * Static path used by get(). A null store fails fast with NullPointerException.
   */
  public static DataStore<CacheData> provideCacheData(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStorageModule.INSTANCE.provideCacheData(context));
  }
}
