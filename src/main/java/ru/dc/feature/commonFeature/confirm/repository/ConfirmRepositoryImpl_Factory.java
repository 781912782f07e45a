/*
 * Builds ConfirmRepositoryImpl instances for Dagger, wiring each one to a ConfirmApi taken from
 * the provider at the moment get() runs.
 */
package ru.dc.feature.commonFeature.confirm.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.ConfirmApi;

public final class ConfirmRepositoryImpl_Factory implements Factory<ConfirmRepositoryImpl> {
  private final Provider<ConfirmApi> confirmApiProvider;

  public ConfirmRepositoryImpl_Factory(Provider<ConfirmApi> confirmApiProvider) {
    this.confirmApiProvider = confirmApiProvider;
  }

  @Override
  public ConfirmRepositoryImpl get() {
    // The API is fetched on each call rather than at construction, so building this factory never
    // forces a ConfirmApi to exist.
    return newInstance(confirmApiProvider.get());
  }

  public static ConfirmRepositoryImpl_Factory create(Provider<ConfirmApi> confirmApiProvider) {
    return new ConfirmRepositoryImpl_Factory(confirmApiProvider);
  }

  public static ConfirmRepositoryImpl newInstance(ConfirmApi confirmApi) {
    return new ConfirmRepositoryImpl(confirmApi);
  }
}
