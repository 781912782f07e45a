/*
 * Creates AuthCodeApi objects for dependency injection; get pulls one HttpClient and one
 * DSApiCallWrapper from the stored providers and passes them, in that order, to the AuthCodeApi
 * constructor via newInstance.
 */
package ru.dc.network.api.auth;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class AuthCodeApi_Factory implements Factory<AuthCodeApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public AuthCodeApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public AuthCodeApi get() {
    // Returns a new AuthCodeApi per call, since both providers are consulted afresh each time.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  /**
   * Wraps the two providers without resolving them.
   */
  public static AuthCodeApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new AuthCodeApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  public static AuthCodeApi newInstance(HttpClient httpClient, DSApiCallWrapper apiCallWrapper) {
    return new AuthCodeApi(httpClient, apiCallWrapper);
  }
}
