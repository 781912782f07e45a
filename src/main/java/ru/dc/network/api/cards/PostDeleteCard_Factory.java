/*
 * Provides PostDeleteCard objects to dependency injection; get resolves the stored HttpClient and
 * DSApiCallWrapper providers, and newInstance passes those values to the PostDeleteCard
 * constructor.
 */
package ru.dc.network.api.cards;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class PostDeleteCard_Factory implements Factory<PostDeleteCard> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public PostDeleteCard_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public PostDeleteCard get() {
    // A new PostDeleteCard comes back on each call; whether the client or wrapper is shared
    // depends only on what the providers return.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static PostDeleteCard_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    // Leaves all resolution to get by only storing the providers.
    return new PostDeleteCard_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  public static PostDeleteCard newInstance(HttpClient httpClient, DSApiCallWrapper apiCallWrapper) {
    return new PostDeleteCard(httpClient, apiCallWrapper);
  }
}
