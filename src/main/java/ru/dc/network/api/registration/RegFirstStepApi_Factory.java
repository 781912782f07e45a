/*
 * Supplies RegFirstStepApi instances through Dagger's Factory interface, combining an HttpClient
 * and a DSApiCallWrapper obtained from providers; get delegates construction to newInstance so
 * both paths build the object the same way.
 */
package ru.dc.network.api.registration;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class RegFirstStepApi_Factory implements Factory<RegFirstStepApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public RegFirstStepApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public RegFirstStepApi get() {
    // A new RegFirstStepApi is returned on every call; this factory keeps no cached instance of
    // its own.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static RegFirstStepApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new RegFirstStepApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  public static RegFirstStepApi newInstance(HttpClient httpClient, DSApiCallWrapper apiCallWrapper) {
    return new RegFirstStepApi(httpClient, apiCallWrapper);
  }
}
