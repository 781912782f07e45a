/*
 * Supplies CopyLastApplicationRepositoryImpl to Dagger from a single CopyLastApplicationApi
 * provider. The factory keeps only that provider, and each get() builds a separate repository
 * around the API value the provider returns at that call.
 */
package ru.dc.feature.calculator.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.CopyLastApplicationApi;

public final class CopyLastApplicationRepositoryImpl_Factory implements Factory<CopyLastApplicationRepositoryImpl> {
  private final Provider<CopyLastApplicationApi> copyLastApplicationApiProvider;

  public CopyLastApplicationRepositoryImpl_Factory(
      Provider<CopyLastApplicationApi> copyLastApplicationApiProvider) {
    this.copyLastApplicationApiProvider = copyLastApplicationApiProvider;
  }

  @Override
  public CopyLastApplicationRepositoryImpl get() {
    return newInstance(copyLastApplicationApiProvider.get());
  }

  public static CopyLastApplicationRepositoryImpl_Factory create(
      Provider<CopyLastApplicationApi> copyLastApplicationApiProvider) {
    return new CopyLastApplicationRepositoryImpl_Factory(copyLastApplicationApiProvider);
  }

  /**
   * Bypasses the provider so that callers holding an API object can build the repository directly;
   * get() also routes through this method.
   */
  public static CopyLastApplicationRepositoryImpl newInstance(
      CopyLastApplicationApi copyLastApplicationApi) {
    return new CopyLastApplicationRepositoryImpl(copyLastApplicationApi);
  }
}
