/*
 * Supplies AgreementApi instances to dependency injection: get resolves the stored HttpClient and
 * DSApiCallWrapper providers, and newInstance hands both values to the AgreementApi constructor.
 */
package ru.dc.network.api.agreement;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class AgreementApi_Factory implements Factory<AgreementApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public AgreementApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public AgreementApi get() {
    // Resolves the client provider before the wrapper provider and returns a new AgreementApi on
    // each call.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  /**
   * Only stores the providers; none is resolved until get runs.
   */
  public static AgreementApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new AgreementApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  public static AgreementApi newInstance(HttpClient httpClient, DSApiCallWrapper apiCallWrapper) {
    return new AgreementApi(httpClient, apiCallWrapper);
  }
}
