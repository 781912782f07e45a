/*
 * Gives Dagger a way to build LastWorkLengthApi: two provider fields hold the HttpClient and
 * DSApiCallWrapper sources, and get turns their current values into a new instance via
 * newInstance.
 */
package ru.dc.network.api.registration;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class LastWorkLengthApi_Factory implements Factory<LastWorkLengthApi> {
  /**
   * Both provider fields are final and set once in the constructor, so a factory draws from the
   * same two sources for its whole life.
   */
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public LastWorkLengthApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public LastWorkLengthApi get() {
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static LastWorkLengthApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new LastWorkLengthApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  public static LastWorkLengthApi newInstance(HttpClient httpClient,
      DSApiCallWrapper apiCallWrapper) {
    return new LastWorkLengthApi(httpClient, apiCallWrapper);
  }
}
