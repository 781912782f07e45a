/*
 * Supplies PostSimplifiedProlongationOfferApi to Dagger. The factory holds two providers and reads
 * both again on each get(), first the HttpClient and then the DSApiCallWrapper. It then hands them
 * to newInstance, which is the only place the constructor is called. The static create method
 * builds the factory from providers supplied at wiring time.
 */
package ru.dc.network.api.simplifiedProlongation;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class PostSimplifiedProlongationOfferApi_Factory implements Factory<PostSimplifiedProlongationOfferApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public PostSimplifiedProlongationOfferApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public PostSimplifiedProlongationOfferApi get() {
    // No instance is cached here, so two get() calls return two distinct offer API objects.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static PostSimplifiedProlongationOfferApi_Factory create(
      Provider<HttpClient> httpClientProvider, Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new PostSimplifiedProlongationOfferApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  public static PostSimplifiedProlongationOfferApi newInstance(HttpClient httpClient,
      DSApiCallWrapper apiCallWrapper) {
    return new PostSimplifiedProlongationOfferApi(httpClient, apiCallWrapper);
  }
}
