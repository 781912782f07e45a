/*
 * Creates a NetworkStatusListenerImpl on every get() by taking a Context from the stored provider
 * and passing it to the listener constructor through newInstance. create builds the factory from
 * that same provider.
 */
package ru.dc.feature.networkConnection.noConnection.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkStatusListenerImpl_Factory implements Factory<NetworkStatusListenerImpl> {
  private final Provider<Context> contextProvider;

  public NetworkStatusListenerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStatusListenerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkStatusListenerImpl_Factory create(Provider<Context> contextProvider) {
    return new NetworkStatusListenerImpl_Factory(contextProvider);
  }

  public static NetworkStatusListenerImpl newInstance(Context context) {
    return new NetworkStatusListenerImpl(context);
  }
}
