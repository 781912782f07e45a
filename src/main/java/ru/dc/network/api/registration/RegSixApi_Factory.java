/*
 * Creates RegSixApi objects for Dagger; the factory holds an HttpClient provider and a
 * DSApiCallWrapper provider and combines one value of each per get call.
 */
package ru.dc.network.api.registration;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class RegSixApi_Factory implements Factory<RegSixApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public RegSixApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public RegSixApi get() {
    // Evaluates the HttpClient provider first, then the wrapper provider; if either throws, no
    // RegSixApi is built and the exception passes to the caller.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static RegSixApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new RegSixApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  public static RegSixApi newInstance(HttpClient httpClient, DSApiCallWrapper apiCallWrapper) {
    return new RegSixApi(httpClient, apiCallWrapper);
  }
}
