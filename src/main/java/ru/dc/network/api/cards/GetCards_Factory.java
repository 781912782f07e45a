/*
 * Provides GetCards objects to dependency injection, building each one from an HttpClient and a
 * DSApiCallWrapper taken from the two stored providers.
 */
package ru.dc.network.api.cards;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class GetCards_Factory implements Factory<GetCards> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public GetCards_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public GetCards get() {
    // Both providers are queried on every call, so two calls give two GetCards instances.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static GetCards_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new GetCards_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  /**
   * The construction step that get uses, also callable with values obtained elsewhere.
   */
  public static GetCards newInstance(HttpClient httpClient, DSApiCallWrapper apiCallWrapper) {
    return new GetCards(httpClient, apiCallWrapper);
  }
}
