/*
 * Provides RegThirdStepApi instances to Dagger from two injected providers, an HttpClient and a
 * DSApiCallWrapper; create builds the factory, get resolves the providers, and newInstance calls
 * the constructor.
 */
package ru.dc.network.api.registration;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class RegThirdStepApi_Factory implements Factory<RegThirdStepApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public RegThirdStepApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public RegThirdStepApi get() {
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static RegThirdStepApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new RegThirdStepApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  /**
   * Shared by get and by any caller holding resolved dependencies, so a change to how
   * RegThirdStepApi is constructed is made in one place.
   */
  public static RegThirdStepApi newInstance(HttpClient httpClient, DSApiCallWrapper apiCallWrapper) {
    return new RegThirdStepApi(httpClient, apiCallWrapper);
  }
}
