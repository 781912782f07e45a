/*
 * Builds PutSimplifiedProlongationApi for Dagger's object graph. The two providers passed to the
 * constructor or to create are stored unchanged. On each get() they are resolved, HttpClient
 * first, and the results go to newInstance. newInstance calls the constructor with the client and
 * the API call wrapper.
 */
package ru.dc.network.api.simplifiedProlongation;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class PutSimplifiedProlongationApi_Factory implements Factory<PutSimplifiedProlongationApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public PutSimplifiedProlongationApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public PutSimplifiedProlongationApi get() {
    // Nothing is memoized, so any reuse of instances must come from scoping outside this factory.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static PutSimplifiedProlongationApi_Factory create(
      Provider<HttpClient> httpClientProvider, Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new PutSimplifiedProlongationApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  public static PutSimplifiedProlongationApi newInstance(HttpClient httpClient,
      DSApiCallWrapper apiCallWrapper) {
    return new PutSimplifiedProlongationApi(httpClient, apiCallWrapper);
  }
}
