/*
 * Supplies AgreementsApi instances to dependency injection by resolving an HttpClient provider and
 * a DSApiCallWrapper provider in get and passing both values to the AgreementsApi constructor
 * through newInstance.
 */
package ru.dc.network.api.agreement;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class AgreementsApi_Factory implements Factory<AgreementsApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public AgreementsApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public AgreementsApi get() {
    // Nothing is cached, so each call yields a distinct AgreementsApi built from whatever the
    // providers return at that moment.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static AgreementsApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new AgreementsApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  /**
   * Lets callers build the API from values they already hold, without any provider.
   */
  public static AgreementsApi newInstance(HttpClient httpClient, DSApiCallWrapper apiCallWrapper) {
    return new AgreementsApi(httpClient, apiCallWrapper);
  }
}
