/*
 * Creates AuthLoginApi objects for dependency injection. The two stored providers are resolved
 * only when get runs, and their HttpClient and DSApiCallWrapper values reach the AuthLoginApi
 * constructor through newInstance.
 */
package ru.dc.network.api.auth;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class AuthLoginApi_Factory implements Factory<AuthLoginApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public AuthLoginApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public AuthLoginApi get() {
    // Each call constructs a separate AuthLoginApi; the factory keeps no instance.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static AuthLoginApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new AuthLoginApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  /**
   * Constructs from values already resolved instead of from providers.
   */
  public static AuthLoginApi newInstance(HttpClient httpClient, DSApiCallWrapper apiCallWrapper) {
    return new AuthLoginApi(httpClient, apiCallWrapper);
  }
}
