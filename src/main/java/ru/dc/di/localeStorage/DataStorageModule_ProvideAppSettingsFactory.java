/*
 * Gives Dagger a DataStore<AppSettings> built from a Context by
 * DataStorageModule.provideAppSettings. The module is reached through its static INSTANCE, so
 * unlike the repository factories this class holds no module object, only the Context provider.
 */
package ru.dc.di.localeStorage;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettings;

public final class DataStorageModule_ProvideAppSettingsFactory implements Factory<DataStore<AppSettings>> {
  private final Provider<Context> contextProvider;

  public DataStorageModule_ProvideAppSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<AppSettings> get() {
    return provideAppSettings(contextProvider.get());
  }

  public static DataStorageModule_ProvideAppSettingsFactory create(
      Provider<Context> contextProvider) {
    return new DataStorageModule_ProvideAppSettingsFactory(contextProvider);
  }

  /**
   * Turns a null store from the module into a NullPointerException.
   */
  public static DataStore<AppSettings> provideAppSettings(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStorageModule.INSTANCE.provideAppSettings(context));
  }
}
