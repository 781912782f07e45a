/*
 * Produces GuarantorResidenceApi instances for Dagger by pairing an HttpClient and a
 * DSApiCallWrapper taken from two providers and passing them to the constructor through
 * newInstance.
 */
package ru.dc.network.api.registration;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class GuarantorResidenceApi_Factory implements Factory<GuarantorResidenceApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public GuarantorResidenceApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public GuarantorResidenceApi get() {
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  /**
   * Same effect as the constructor; nothing is checked, so a null provider is stored as is and
   * only fails with a NullPointerException when get calls it.
   */
  public static GuarantorResidenceApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new GuarantorResidenceApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  public static GuarantorResidenceApi newInstance(HttpClient httpClient,
      DSApiCallWrapper apiCallWrapper) {
    return new GuarantorResidenceApi(httpClient, apiCallWrapper);
  }
}
