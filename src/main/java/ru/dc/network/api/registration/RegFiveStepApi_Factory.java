/*
 * Constructs RegFiveStepApi objects for Dagger from an HttpClient provider and a DSApiCallWrapper
 * provider, resolving both only when get is called and then calling newInstance.
 */
package ru.dc.network.api.registration;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class RegFiveStepApi_Factory implements Factory<RegFiveStepApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public RegFiveStepApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public RegFiveStepApi get() {
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  /**
   * Same result as calling the constructor; the static method lets wiring code obtain a factory
   * without naming the constructor, and each call returns a distinct factory object.
   */
  public static RegFiveStepApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new RegFiveStepApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  public static RegFiveStepApi newInstance(HttpClient httpClient, DSApiCallWrapper apiCallWrapper) {
    return new RegFiveStepApi(httpClient, apiCallWrapper);
  }
}
