/*
 * Builds a DataStore<EncryptData> from two inputs, a Context and an EncryptUtil. get() resolves
 * them from their providers in that order and then calls
 * DataStorageModule.INSTANCE.provideEncryptData. EncryptUtil is the type that
 * DataStorageModule_ProvideEncryptUtilFactory yields, and this is the only store factory here that
 * needs a second input.
 */
package ru.dc.di.localeStorage;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.encryptData.EncryptData;
import ru.dc.common.storage.encryptData.EncryptUtil;

public final class DataStorageModule_ProvideEncryptDataFactory implements Factory<DataStore<EncryptData>> {
  private final Provider<Context> contextProvider;

  /**
   * Passed to the module method as its es argument alongside the Context. It is resolved on every
   * get().
   */
  private final Provider<EncryptUtil> encryptUtilProvider;

  public DataStorageModule_ProvideEncryptDataFactory(Provider<Context> contextProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.contextProvider = contextProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public DataStore<EncryptData> get() {
    return provideEncryptData(contextProvider.get(), encryptUtilProvider.get());
  }

  public static DataStorageModule_ProvideEncryptDataFactory create(Provider<Context> contextProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new DataStorageModule_ProvideEncryptDataFactory(contextProvider, encryptUtilProvider);
  }

  /**
   * A null store from the module becomes a NullPointerException rather than reaching callers.
   */
  public static DataStore<EncryptData> provideEncryptData(Context context, EncryptUtil es) {
    return Preconditions.checkNotNullFromProvides(DataStorageModule.INSTANCE.provideEncryptData(context, es));
  }
}
