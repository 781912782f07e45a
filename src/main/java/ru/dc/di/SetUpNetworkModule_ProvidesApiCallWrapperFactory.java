/*
 * Supplies DSApiCallWrapper through SetUpNetworkModule.providesApiCallWrapper, taking a
 * NetworkManager, a DsResourceProviderContext and a UserDataUseCase. Construction goes through the
 * module method rather than a constructor call, so whatever that method does with the inputs
 * applies here too, and its result is checked for null before being returned.
 */
package ru.dc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.common.util.DSApiCallWrapper;
import ru.dc.common.util.NetworkManager;

public final class SetUpNetworkModule_ProvidesApiCallWrapperFactory implements Factory<DSApiCallWrapper> {
  private final SetUpNetworkModule module;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<DsResourceProviderContext> contextProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public SetUpNetworkModule_ProvidesApiCallWrapperFactory(SetUpNetworkModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<DsResourceProviderContext> contextProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    // The module is kept as the receiver for providesApiCallWrapper. The providers are stored
    // unresolved, so no network or storage object is requested until get runs.
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.contextProvider = contextProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  @Override
  public DSApiCallWrapper get() {
    // Resolves NetworkManager, then context, then user data, and passes them to the module in that
    // order. Nothing is cached, so each get resolves all three again.
    return providesApiCallWrapper(module, networkManagerProvider.get(), contextProvider.get(), userDataUseCaseProvider.get());
  }

  public static SetUpNetworkModule_ProvidesApiCallWrapperFactory create(SetUpNetworkModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<DsResourceProviderContext> contextProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new SetUpNetworkModule_ProvidesApiCallWrapperFactory(module, networkManagerProvider, contextProvider, userDataUseCaseProvider);
  }

  public static DSApiCallWrapper providesApiCallWrapper(SetUpNetworkModule instance,
      NetworkManager networkManager, DsResourceProviderContext context,
      UserDataUseCase userDataUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesApiCallWrapper(networkManager, context, userDataUseCase));
  }
}
