/*
 * Supplies PaymentStatusApi to Dagger. get() resolves the HttpClient and DSApiCallWrapper
 * providers in that order and builds the API through newInstance. create wraps providers taken
 * from the graph, and newInstance accepts ready values.
 */
package ru.dc.network.api.statusWait;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class PaymentStatusApi_Factory implements Factory<PaymentStatusApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public PaymentStatusApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public PaymentStatusApi get() {
    // Each call constructs a separate PaymentStatusApi, with no caching in this class.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static PaymentStatusApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new PaymentStatusApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  public static PaymentStatusApi newInstance(HttpClient httpClient,
      DSApiCallWrapper apiCallWrapper) {
    return new PaymentStatusApi(httpClient, apiCallWrapper);
  }
}
