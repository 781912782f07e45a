/*
 * Produces a UserDataRepository. get() fetches a DataStore<UserDataLocal> and passes it through
 * the static helper to the held DataRepositoryModule's providesUserDataRepository. create() and
 * the constructor only store the module and the provider, so nothing is built until get() is
 * called.
 */
package ru.dc.di.localeStorage;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.userdata.UserDataLocal;
import ru.dc.common.storage.userdata.UserDataRepository;

public final class DataRepositoryModule_ProvidesUserDataRepositoryFactory implements Factory<UserDataRepository> {
  private final DataRepositoryModule module;

  /**
   * Asked for a store on every get(). This class does no caching of its own.
   */
  private final Provider<DataStore<UserDataLocal>> userDataLocalProvider;

  public DataRepositoryModule_ProvidesUserDataRepositoryFactory(DataRepositoryModule module,
      Provider<DataStore<UserDataLocal>> userDataLocalProvider) {
    this.module = module;
    this.userDataLocalProvider = userDataLocalProvider;
  }

  @Override
  public UserDataRepository get() {
    return providesUserDataRepository(module, userDataLocalProvider.get());
  }

  public static DataRepositoryModule_ProvidesUserDataRepositoryFactory create(
      DataRepositoryModule module, Provider<DataStore<UserDataLocal>> userDataLocalProvider) {
    return new DataRepositoryModule_ProvidesUserDataRepositoryFactory(module, userDataLocalProvider);
  }

  /**
   * Static entry that get() also uses. A null repository from the module is rejected with
   * NullPointerException.
   */
  public static UserDataRepository providesUserDataRepository(DataRepositoryModule instance,
      DataStore<UserDataLocal> userDataLocal) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserDataRepository(userDataLocal));
  }
}
