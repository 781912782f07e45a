/*
 * Dagger factory that builds an ApiCallWrapper. On each get call it pulls a NetworkManager, a
 * BaseBuildConfig and an ApiCallWrapperLogger from their providers and passes them to the
 * UtilModule's provideApiCallWrapper method. create only stores the module and the providers, so
 * no dependency is resolved until get runs. The class caches no result, so whether get returns a
 * new or a shared instance depends on the providers and the module method.
 */
package com.lanlatix.ocmbaseapp.di;

import com.lanlatix.ocmbaseapp.util.ApiCallWrapper;
import com.lanlatix.ocmbaseapp.util.ApiCallWrapperLogger;
import com.lanlatix.ocmbaseapp.util.BaseBuildConfig;
import com.lanlatix.ocmbaseapp.util.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilModule_ProvideApiCallWrapperFactory implements Factory<ApiCallWrapper> {
  private final UtilModule module;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<BaseBuildConfig> configProvider;

  private final Provider<ApiCallWrapperLogger> apiCallWrapperLoggerProvider;

  public UtilModule_ProvideApiCallWrapperFactory(UtilModule module,
      Provider<NetworkManager> networkManagerProvider, Provider<BaseBuildConfig> configProvider,
      Provider<ApiCallWrapperLogger> apiCallWrapperLoggerProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.configProvider = configProvider;
    this.apiCallWrapperLoggerProvider = apiCallWrapperLoggerProvider;
  }

  @Override
  public ApiCallWrapper get() {
    // The providers are resolved at every call, in the order the module method takes them as
    // parameters.
    return provideApiCallWrapper(module, networkManagerProvider.get(), configProvider.get(), apiCallWrapperLoggerProvider.get());
  }

  public static UtilModule_ProvideApiCallWrapperFactory create(UtilModule module,
      Provider<NetworkManager> networkManagerProvider, Provider<BaseBuildConfig> configProvider,
      Provider<ApiCallWrapperLogger> apiCallWrapperLoggerProvider) {
    return new UtilModule_ProvideApiCallWrapperFactory(module, networkManagerProvider, configProvider, apiCallWrapperLoggerProvider);
  }

  public static ApiCallWrapper provideApiCallWrapper(UtilModule instance,
      NetworkManager networkManager, BaseBuildConfig config,
      ApiCallWrapperLogger apiCallWrapperLogger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null ApiCallWrapper is never handed on for injection.
    return Preconditions.checkNotNullFromProvides(instance.provideApiCallWrapper(networkManager, config, apiCallWrapperLogger));
  }
}
