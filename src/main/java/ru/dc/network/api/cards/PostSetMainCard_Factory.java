/*
 * Provides PostSetMainCard objects to dependency injection: the two stored providers supply an
 * HttpClient and a DSApiCallWrapper when get runs, and newInstance hands them to the
 * PostSetMainCard constructor.
 */
package ru.dc.network.api.cards;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class PostSetMainCard_Factory implements Factory<PostSetMainCard> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public PostSetMainCard_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public PostSetMainCard get() {
    // No instance is kept, so every call returns a new PostSetMainCard.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static PostSetMainCard_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new PostSetMainCard_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  /**
   * Constructs directly from resolved values, in the same parameter order as the constructor.
   */
  public static PostSetMainCard newInstance(HttpClient httpClient, DSApiCallWrapper apiCallWrapper) {
    return new PostSetMainCard(httpClient, apiCallWrapper);
  }
}
