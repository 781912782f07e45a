/*
 * Makes RegFourthStepApi available to Dagger: two stored providers supply an HttpClient and a
 * DSApiCallWrapper, and get combines them into a new instance through the static newInstance.
 */
package ru.dc.network.api.registration;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class RegFourthStepApi_Factory implements Factory<RegFourthStepApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  /**
   * Only stores the providers; calling get on them is deferred, so creating the factory resolves
   * neither the client nor the wrapper.
   */
  public RegFourthStepApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public RegFourthStepApi get() {
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static RegFourthStepApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new RegFourthStepApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  public static RegFourthStepApi newInstance(HttpClient httpClient,
      DSApiCallWrapper apiCallWrapper) {
    return new RegFourthStepApi(httpClient, apiCallWrapper);
  }
}
