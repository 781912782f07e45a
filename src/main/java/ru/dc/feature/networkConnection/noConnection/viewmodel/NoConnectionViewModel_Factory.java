/*
 * Supplies NoConnectionViewModel for Dagger. Each get() asks the stored provider for a
 * NetworkStatusListener and passes it to newInstance, which calls the view model constructor. The
 * view model depends only on the NetworkStatusListener type, so the binding behind the provider
 * decides which implementation it receives.
 */
package ru.dc.feature.networkConnection.noConnection.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.networkConnection.noConnection.network.NetworkStatusListener;

public final class NoConnectionViewModel_Factory implements Factory<NoConnectionViewModel> {
  private final Provider<NetworkStatusListener> networkStatusListenerProvider;

  public NoConnectionViewModel_Factory(
      Provider<NetworkStatusListener> networkStatusListenerProvider) {
    this.networkStatusListenerProvider = networkStatusListenerProvider;
  }

  @Override
  public NoConnectionViewModel get() {
    return newInstance(networkStatusListenerProvider.get());
  }

  public static NoConnectionViewModel_Factory create(
      Provider<NetworkStatusListener> networkStatusListenerProvider) {
    return new NoConnectionViewModel_Factory(networkStatusListenerProvider);
  }

  public static NoConnectionViewModel newInstance(NetworkStatusListener nsl) {
    return new NoConnectionViewModel(nsl);
  }
}
