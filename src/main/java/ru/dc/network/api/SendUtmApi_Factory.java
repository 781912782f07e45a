/*
 * Builds SendUtmApi objects for dependency injection by pulling an HttpClient and a
 * DSApiCallWrapper from two providers and passing them to the SendUtmApi constructor.
 */
package ru.dc.network.api;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class SendUtmApi_Factory implements Factory<SendUtmApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public SendUtmApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public SendUtmApi get() {
    // Resolves both providers on every call and constructs a fresh SendUtmApi, so the factory
    // itself caches nothing.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static SendUtmApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new SendUtmApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  /**
   * Constructs directly and skips the providers; callers pass the client and the wrapper in
   * constructor order.
   */
  public static SendUtmApi newInstance(HttpClient httpClient, DSApiCallWrapper apiCallWrapper) {
    return new SendUtmApi(httpClient, apiCallWrapper);
  }
}
