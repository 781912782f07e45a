/*
 * Creates PostSimplifiedProlongationApi instances for Dagger. Each get() call reads the HttpClient
 * provider and then the DSApiCallWrapper provider, and passes both values to newInstance. The
 * static create method wraps existing providers. newInstance builds the API directly from values a
 * caller already holds.
 */
package ru.dc.network.api.simplifiedProlongation;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class PostSimplifiedProlongationApi_Factory implements Factory<PostSimplifiedProlongationApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public PostSimplifiedProlongationApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public PostSimplifiedProlongationApi get() {
    // Every call builds a new API object. Whether the client and wrapper are shared between
    // objects is decided by how those providers are scoped.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static PostSimplifiedProlongationApi_Factory create(
      Provider<HttpClient> httpClientProvider, Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new PostSimplifiedProlongationApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  public static PostSimplifiedProlongationApi newInstance(HttpClient httpClient,
      DSApiCallWrapper apiCallWrapper) {
    return new PostSimplifiedProlongationApi(httpClient, apiCallWrapper);
  }
}
