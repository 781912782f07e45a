/*
 * Builds BanksSpinnerApi objects for Dagger from two injected providers, an HttpClient and a
 * DSApiCallWrapper; get resolves both providers and hands the results to newInstance, which calls
 * the constructor.
 */
package ru.dc.network.api.registration;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class BanksSpinnerApi_Factory implements Factory<BanksSpinnerApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public BanksSpinnerApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public BanksSpinnerApi get() {
    // Each call asks both providers again and constructs a new BanksSpinnerApi, so whether the
    // client and wrapper are shared across instances depends on what the providers return.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static BanksSpinnerApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new BanksSpinnerApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  public static BanksSpinnerApi newInstance(HttpClient httpClient,
      DSApiCallWrapper apiCallWrapper) {
    return new BanksSpinnerApi(httpClient, apiCallWrapper);
  }
}
