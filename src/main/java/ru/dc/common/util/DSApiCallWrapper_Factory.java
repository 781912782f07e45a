/*
 * Builds DSApiCallWrapper instances for Dagger by pulling a NetworkManager, a
 * DsResourceProviderContext and a UserDataUseCase from three stored providers and passing them to
 * the wrapper's constructor. A component obtains the factory through create, and get resolves the
 * providers on each call. Both get and direct callers go through newInstance, the one construction
 * path.
 */
package ru.dc.common.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.common.storage.userdata.UserDataUseCase;

public final class DSApiCallWrapper_Factory implements Factory<DSApiCallWrapper> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<DsResourceProviderContext> contextProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public DSApiCallWrapper_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<DsResourceProviderContext> contextProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.contextProvider = contextProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  @Override
  public DSApiCallWrapper get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order. Nothing is kept between calls, so every get resolves all three again.
    return newInstance(networkManagerProvider.get(), contextProvider.get(), userDataUseCaseProvider.get());
  }

  public static DSApiCallWrapper_Factory create(Provider<NetworkManager> networkManagerProvider,
      Provider<DsResourceProviderContext> contextProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new DSApiCallWrapper_Factory(networkManagerProvider, contextProvider, userDataUseCaseProvider);
  }

  public static DSApiCallWrapper newInstance(NetworkManager networkManager,
      DsResourceProviderContext context, UserDataUseCase userDataUseCase) {
    return new DSApiCallWrapper(networkManager, context, userDataUseCase);
  }
}
