/*
 * Dagger factory that builds a NetworkManagerCallBackFlow from a Context. get resolves the Context
 * provider and passes the result to UtilModule's provideNetworkManagerCallBackFlow. The static
 * provide method can also be called directly with a module and a context, and get delegates to it.
 */
package com.lanlatix.ocmbaseapp.di;

import android.content.Context;

import com.lanlatix.ocmbaseapp.util.NetworkManagerCallBackFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilModule_ProvideNetworkManagerCallBackFlowFactory implements Factory<NetworkManagerCallBackFlow> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideNetworkManagerCallBackFlowFactory(UtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkManagerCallBackFlow get() {
    return provideNetworkManagerCallBackFlow(module, contextProvider.get());
  }

  public static UtilModule_ProvideNetworkManagerCallBackFlowFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideNetworkManagerCallBackFlowFactory(module, contextProvider);
  }

  public static NetworkManagerCallBackFlow provideNetworkManagerCallBackFlow(UtilModule instance,
      Context context) {
    // A null result from the module method becomes a NullPointerException here instead of a null
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkManagerCallBackFlow(context));
  }
}
