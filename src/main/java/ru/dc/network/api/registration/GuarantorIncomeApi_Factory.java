/*
 * Creates GuarantorIncomeApi objects on demand for Dagger; the constructor only stores the
 * HttpClient and DSApiCallWrapper providers, and nothing is resolved until get runs.
 */
package ru.dc.network.api.registration;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class GuarantorIncomeApi_Factory implements Factory<GuarantorIncomeApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public GuarantorIncomeApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public GuarantorIncomeApi get() {
    // Providers are read here, not in the constructor, so their values are fetched on each call;
    // Java evaluates arguments left to right, so the HttpClient provider is called before the
    // wrapper provider.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get());
  }

  public static GuarantorIncomeApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new GuarantorIncomeApi_Factory(httpClientProvider, apiCallWrapperProvider);
  }

  public static GuarantorIncomeApi newInstance(HttpClient httpClient,
      DSApiCallWrapper apiCallWrapper) {
    return new GuarantorIncomeApi(httpClient, apiCallWrapper);
  }
}
