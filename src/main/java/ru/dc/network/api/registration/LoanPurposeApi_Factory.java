/*
 * Builds LoanPurposeApi objects for Dagger; create wraps two providers in a factory, and each get
 * call resolves an HttpClient and a DSApiCallWrapper and constructs the API with them.
 */
package ru.dc.network.api.registration;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class LoanPurposeApi_Factory implements Factory<LoanPurposeApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public LoanPurposeApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public LoanPurposeApi get() {
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static LoanPurposeApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new LoanPurposeApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  /**
   * Bypasses the providers entirely; any value passed, including null, goes straight to the
   * LoanPurposeApi constructor, so handling of bad input is left to that constructor.
   */
  public static LoanPurposeApi newInstance(HttpClient httpClient, DSApiCallWrapper apiCallWrapper) {
    return new LoanPurposeApi(httpClient, apiCallWrapper);
  }
}
