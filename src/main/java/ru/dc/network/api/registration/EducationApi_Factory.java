/*
 * Supplies EducationApi instances to Dagger: it holds providers for an HttpClient and a
 * DSApiCallWrapper, and get pulls one value from each and passes them to newInstance.
 */
package ru.dc.network.api.registration;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class EducationApi_Factory implements Factory<EducationApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public EducationApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public EducationApi get() {
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static EducationApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new EducationApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  /**
   * Takes already resolved dependencies and calls the EducationApi constructor directly, so
   * callers can build an instance without the providers; arguments go in constructor parameter
   * order.
   */
  public static EducationApi newInstance(HttpClient httpClient, DSApiCallWrapper apiCallWrapper) {
    return new EducationApi(httpClient, apiCallWrapper);
  }
}
