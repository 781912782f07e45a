/*
 * Gives Dagger an EncryptDataRepository made by DataRepositoryModule.providesEncryptDataRepository
 * from a DataStore<EncryptData>. get() resolves the store first and then calls the static helper,
 * so the store must be obtainable before the repository can exist. No result is kept between
 * calls.
 */
package ru.dc.di.localeStorage;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.encryptData.EncryptData;
import ru.dc.common.storage.encryptData.EncryptDataRepository;

public final class DataRepositoryModule_ProvidesEncryptDataRepositoryFactory implements Factory<EncryptDataRepository> {
  private final DataRepositoryModule module;

  /**
   * Not touched in the constructor. Resolution is deferred to get(), so creating this factory
   * needs nothing from the provider yet.
   */
  private final Provider<DataStore<EncryptData>> encryptDataProvider;

  public DataRepositoryModule_ProvidesEncryptDataRepositoryFactory(DataRepositoryModule module,
      Provider<DataStore<EncryptData>> encryptDataProvider) {
    this.module = module;
    this.encryptDataProvider = encryptDataProvider;
  }

  @Override
  public EncryptDataRepository get() {
    return providesEncryptDataRepository(module, encryptDataProvider.get());
  }

  public static DataRepositoryModule_ProvidesEncryptDataRepositoryFactory create(
      DataRepositoryModule module, Provider<DataStore<EncryptData>> encryptDataProvider) {
    return new DataRepositoryModule_ProvidesEncryptDataRepositoryFactory(module, encryptDataProvider);
  }

  /**
   * Callable directly with a ready store. If the module method returns null, this throws
   * NullPointerException instead of returning it.
   */
  public static EncryptDataRepository providesEncryptDataRepository(DataRepositoryModule instance,
      DataStore<EncryptData> encryptData) {
    return Preconditions.checkNotNullFromProvides(instance.providesEncryptDataRepository(encryptData));
  }
}
