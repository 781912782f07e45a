/*
 * Supplies a DataStore<UserDataLocal>. Each get() takes a Context and hands it to
 * DataStorageModule.INSTANCE.provideUserData through the static helper, which turns a null result
 * into a NullPointerException. The store type matches what the UserDataRepository factory
 * consumes.
 */
package ru.dc.di.localeStorage;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.userdata.UserDataLocal;

public final class DataStorageModule_ProvideUserDataFactory implements Factory<DataStore<UserDataLocal>> {
  /**
   * The only dependency. It is resolved lazily in get(), not in the constructor.
   */
  private final Provider<Context> contextProvider;

  public DataStorageModule_ProvideUserDataFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<UserDataLocal> get() {
    return provideUserData(contextProvider.get());
  }

  public static DataStorageModule_ProvideUserDataFactory create(Provider<Context> contextProvider) {
    return new DataStorageModule_ProvideUserDataFactory(contextProvider);
  }

  public static DataStore<UserDataLocal> provideUserData(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStorageModule.INSTANCE.provideUserData(context));
  }
}
