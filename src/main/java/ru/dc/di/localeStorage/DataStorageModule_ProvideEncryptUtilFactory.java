/*
 * Creates an EncryptUtil from a Context through DataStorageModule.INSTANCE.provideEncryptUtil.
 * That type is the extra input the EncryptData store factory requires. get() resolves the Context
 * on each call and delegates to the static method.
 */
package ru.dc.di.localeStorage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.encryptData.EncryptUtil;

public final class DataStorageModule_ProvideEncryptUtilFactory implements Factory<EncryptUtil> {
  private final Provider<Context> contextProvider;

  public DataStorageModule_ProvideEncryptUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EncryptUtil get() {
    return provideEncryptUtil(contextProvider.get());
  }

  public static DataStorageModule_ProvideEncryptUtilFactory create(Provider<Context> contextProvider) {
    return new DataStorageModule_ProvideEncryptUtilFactory(contextProvider);
  }

  /**
   * Static so a caller with a Context can build one directly. A null result throws
   * NullPointerException.
   */
  public static EncryptUtil provideEncryptUtil(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStorageModule.INSTANCE.provideEncryptUtil(context));
  }
}
