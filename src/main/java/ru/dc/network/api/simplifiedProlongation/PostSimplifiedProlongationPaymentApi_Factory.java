/*
 * Produces PostSimplifiedProlongationPaymentApi objects for Dagger. get() takes the current
 * HttpClient and DSApiCallWrapper from the stored providers and forwards them to newInstance,
 * which calls the constructor. create is the static way to build the factory, and newInstance can
 * also be called without any providers. No state is kept between calls apart from the two
 * providers.
 */
package ru.dc.network.api.simplifiedProlongation;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class PostSimplifiedProlongationPaymentApi_Factory implements Factory<PostSimplifiedProlongationPaymentApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public PostSimplifiedProlongationPaymentApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public PostSimplifiedProlongationPaymentApi get() {
    // The providers are queried on every call, so each result is a new payment API built around
    // whatever the providers return at that moment.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static PostSimplifiedProlongationPaymentApi_Factory create(
      Provider<HttpClient> httpClientProvider, Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new PostSimplifiedProlongationPaymentApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  public static PostSimplifiedProlongationPaymentApi newInstance(HttpClient httpClient,
      DSApiCallWrapper apiCallWrapper) {
    return new PostSimplifiedProlongationPaymentApi(httpClient, apiCallWrapper);
  }
}
