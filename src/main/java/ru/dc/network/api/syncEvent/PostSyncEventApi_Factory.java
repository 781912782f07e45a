/*
 * Provides PostSyncEventApi to Dagger. get() pulls an HttpClient and a DSApiCallWrapper from the
 * stored providers and forwards them to newInstance for construction. create wraps providers
 * supplied by the graph.
 */
package ru.dc.network.api.syncEvent;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class PostSyncEventApi_Factory implements Factory<PostSyncEventApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public PostSyncEventApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public PostSyncEventApi get() {
    // Each call yields a fresh PostSyncEventApi, because the factory keeps only the providers.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static PostSyncEventApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new PostSyncEventApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  public static PostSyncEventApi newInstance(HttpClient httpClient,
      DSApiCallWrapper apiCallWrapper) {
    return new PostSyncEventApi(httpClient, apiCallWrapper);
  }
}
