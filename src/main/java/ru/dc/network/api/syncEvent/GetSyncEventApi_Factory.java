/*
 * Creates GetSyncEventApi objects for Dagger. On each get(), the stored HttpClient and
 * DSApiCallWrapper providers are read and their values passed to newInstance, which calls the
 * constructor. create builds the factory from a pair of providers.
 */
package ru.dc.network.api.syncEvent;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class GetSyncEventApi_Factory implements Factory<GetSyncEventApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public GetSyncEventApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public GetSyncEventApi get() {
    // A new GetSyncEventApi results from every call, because no instance is held here.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static GetSyncEventApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new GetSyncEventApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  public static GetSyncEventApi newInstance(HttpClient httpClient,
      DSApiCallWrapper apiCallWrapper) {
    return new GetSyncEventApi(httpClient, apiCallWrapper);
  }
}
