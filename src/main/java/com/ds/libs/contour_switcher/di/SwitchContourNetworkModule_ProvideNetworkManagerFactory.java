/*
 * Builds a NetworkManager from an Android Context. get() takes the Context from its Provider,
 * hands it to the module's provideNetworkManager and fails on a null result. Nothing is cached
 * here, so each get() resolves the Context again and calls the module anew.
 */
package com.ds.libs.contour_switcher.di;

import android.content.Context;

import com.lanlatix.ocmbaseapp.util.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchContourNetworkModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  private final SwitchContourNetworkModule module;

  private final Provider<Context> contextProvider;

  public SwitchContourNetworkModule_ProvideNetworkManagerFactory(SwitchContourNetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkManager get() {
    // The Context is fetched at call time, not in the constructor, so the Context provider is
    // consulted only when a NetworkManager is actually requested.
    return provideNetworkManager(module, contextProvider.get());
  }

  public static SwitchContourNetworkModule_ProvideNetworkManagerFactory create(
      SwitchContourNetworkModule module, Provider<Context> contextProvider) {
    return new SwitchContourNetworkModule_ProvideNetworkManagerFactory(module, contextProvider);
  }

  public static NetworkManager provideNetworkManager(SwitchContourNetworkModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkManager(context));
  }
}
