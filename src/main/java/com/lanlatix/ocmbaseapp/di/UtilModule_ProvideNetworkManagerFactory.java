/*
 * Dagger factory for NetworkManager. Each get call pulls a Context from its provider and forwards
 * it to UtilModule's provideNetworkManager, and the class caches nothing itself.
 */
package com.lanlatix.ocmbaseapp.di;

import android.content.Context;

import com.lanlatix.ocmbaseapp.util.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideNetworkManagerFactory(UtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkManager get() {
    return provideNetworkManager(module, contextProvider.get());
  }

  // Only stores the module and the provider. The Context is not requested until get is called.
  public static UtilModule_ProvideNetworkManagerFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideNetworkManagerFactory(module, contextProvider);
  }

  public static NetworkManager provideNetworkManager(UtilModule instance, Context context) {
    // Rejects a null return from the module method with a NullPointerException, so consumers never
    // receive a null NetworkManager.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkManager(context));
  }
}
