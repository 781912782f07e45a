/*
 * Builds TaxIdApi objects for Dagger from providers of an HttpClient and a DSApiCallWrapper; get
 * resolves both and constructs a new TaxIdApi with them.
 */
package ru.dc.network.api.registration;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class TaxIdApi_Factory implements Factory<TaxIdApi> {
  /**
   * Read on every get call rather than once, so the HttpClient each TaxIdApi receives is whatever
   * this provider returns at that moment.
   */
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public TaxIdApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public TaxIdApi get() {
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static TaxIdApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new TaxIdApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  public static TaxIdApi newInstance(HttpClient httpClient, DSApiCallWrapper apiCallWrapper) {
    return new TaxIdApi(httpClient, apiCallWrapper);
  }
}
