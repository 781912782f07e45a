/*
 * Supplies Dagger with an AppSettingsRepository. get() asks its provider for a
 * DataStore<AppSettings> and passes that store, along with the held DataRepositoryModule, to the
 * static providesAppSettingsRepository. That method calls the module's own method. create() only
 * pairs the two inputs into a new factory.
 */
package ru.dc.di.localeStorage;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettings;
import ru.dc.common.storage.appsettings.AppSettingsRepository;

public final class DataRepositoryModule_ProvidesAppSettingsRepositoryFactory implements Factory<AppSettingsRepository> {
  private final DataRepositoryModule module;

  /**
   * Resolved again on every get() call, because this class stores no repository or store. Whether
   * the same DataStore comes back each time depends on this provider.
   */
  private final Provider<DataStore<AppSettings>> appSettingsProvider;

  public DataRepositoryModule_ProvidesAppSettingsRepositoryFactory(DataRepositoryModule module,
      Provider<DataStore<AppSettings>> appSettingsProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public AppSettingsRepository get() {
    return providesAppSettingsRepository(module, appSettingsProvider.get());
  }

  public static DataRepositoryModule_ProvidesAppSettingsRepositoryFactory create(
      DataRepositoryModule module, Provider<DataStore<AppSettings>> appSettingsProvider) {
    return new DataRepositoryModule_ProvidesAppSettingsRepositoryFactory(module, appSettingsProvider);
  }

  /**
   * Static, so code that already holds a store can build the repository without a factory. A null
   * from the module method becomes a NullPointerException here rather than a null dependency.
   */
  public static AppSettingsRepository providesAppSettingsRepository(DataRepositoryModule instance,
      DataStore<AppSettings> appSettings) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppSettingsRepository(appSettings));
  }
}
