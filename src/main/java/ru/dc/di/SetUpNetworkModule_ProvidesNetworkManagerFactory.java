/*
 * Supplies a NetworkManager to Dagger by passing a Context from its provider to
 * SetUpNetworkModule.providesNetworkManager, resolving the Context only when get runs and
 * rejecting a null result with NullPointerException.
 */
package ru.dc.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.util.NetworkManager;

public final class SetUpNetworkModule_ProvidesNetworkManagerFactory implements Factory<NetworkManager> {
  private final SetUpNetworkModule module;

  private final Provider<Context> contextProvider;

  public SetUpNetworkModule_ProvidesNetworkManagerFactory(SetUpNetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkManager get() {
    // Nothing is cached here: each get asks the Context provider and the module again.
    return providesNetworkManager(module, contextProvider.get());
  }

  public static SetUpNetworkModule_ProvidesNetworkManagerFactory create(SetUpNetworkModule module,
      Provider<Context> contextProvider) {
    return new SetUpNetworkModule_ProvidesNetworkManagerFactory(module, contextProvider);
  }

  public static NetworkManager providesNetworkManager(SetUpNetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkManager(context));
  }
}
