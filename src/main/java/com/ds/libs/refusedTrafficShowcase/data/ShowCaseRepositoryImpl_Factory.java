/*
 * Builds ShowCaseRepositoryImpl objects for Dagger: get() resolves a LocalPrefsSaver from the
 * stored provider and hands it to newInstance. That method calls the repository constructor.
 */
package com.ds.libs.refusedTrafficShowcase.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowCaseRepositoryImpl_Factory implements Factory<ShowCaseRepositoryImpl> {
  private final Provider<LocalPrefsSaver> localPrefsSaverProvider;

  public ShowCaseRepositoryImpl_Factory(Provider<LocalPrefsSaver> localPrefsSaverProvider) {
    this.localPrefsSaverProvider = localPrefsSaverProvider;
  }

  @Override
  public ShowCaseRepositoryImpl get() {
    // Queries the provider anew on each call and returns a new repository each time.
    return newInstance(localPrefsSaverProvider.get());
  }

  public static ShowCaseRepositoryImpl_Factory create(
      Provider<LocalPrefsSaver> localPrefsSaverProvider) {
    return new ShowCaseRepositoryImpl_Factory(localPrefsSaverProvider);
  }

  /**
   * Builds the repository from a saver the caller already has, skipping the provider.
   */
  public static ShowCaseRepositoryImpl newInstance(LocalPrefsSaver localPrefsSaver) {
    return new ShowCaseRepositoryImpl(localPrefsSaver);
  }
}
