/*
 * Builds RegSecondStepApi for Dagger by resolving an HttpClient and a DSApiCallWrapper from two
 * providers on each get and passing them, in that order, to the constructor.
 */
package ru.dc.network.api.registration;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class RegSecondStepApi_Factory implements Factory<RegSecondStepApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public RegSecondStepApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public RegSecondStepApi get() {
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static RegSecondStepApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new RegSecondStepApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  /**
   * Usable on its own, for example with an HttpClient built by hand, since it needs no factory
   * object and touches neither provider field.
   */
  public static RegSecondStepApi newInstance(HttpClient httpClient,
      DSApiCallWrapper apiCallWrapper) {
    return new RegSecondStepApi(httpClient, apiCallWrapper);
  }
}
