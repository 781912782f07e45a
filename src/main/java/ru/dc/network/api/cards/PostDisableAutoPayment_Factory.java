/*
 * Provides PostDisableAutoPayment objects to dependency injection by resolving an HttpClient
 * provider and a DSApiCallWrapper provider in get. The two values reach the PostDisableAutoPayment
 * constructor through newInstance.
 */
package ru.dc.network.api.cards;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class PostDisableAutoPayment_Factory implements Factory<PostDisableAutoPayment> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public PostDisableAutoPayment_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public PostDisableAutoPayment get() {
    // Builds a fresh PostDisableAutoPayment per call, with the client resolved before the wrapper.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static PostDisableAutoPayment_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new PostDisableAutoPayment_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  /**
   * Constructs the API from values already in hand, with no providers involved.
   */
  public static PostDisableAutoPayment newInstance(HttpClient httpClient,
      DSApiCallWrapper apiCallWrapper) {
    return new PostDisableAutoPayment(httpClient, apiCallWrapper);
  }
}
