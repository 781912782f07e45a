/*
 * Builds UploadPhotoApi objects for dependency injection from three providers: an HttpClient, a
 * DSApiCallWrapper and a DsResourceProviderContext. The constructor and create only store the
 * providers. They are resolved inside get, which forwards the three values to newInstance in the
 * order the UploadPhotoApi constructor takes them.
 */
package ru.dc.network.api;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.common.util.DSApiCallWrapper;

public final class UploadPhotoApi_Factory implements Factory<UploadPhotoApi> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  private final Provider<DsResourceProviderContext> dsResourceProviderContextProvider;

  public UploadPhotoApi_Factory(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider,
      Provider<DsResourceProviderContext> dsResourceProviderContextProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiCallWrapperProvider = apiCallWrapperProvider;
    this.dsResourceProviderContextProvider = dsResourceProviderContextProvider;
  }

  @Override
  public UploadPhotoApi get() {
    // Each call asks all three providers for a value and returns a new UploadPhotoApi; nothing is
    // cached here.
    return newInstance(httpClientProvider.get(), apiCallWrapperProvider.get(), dsResourceProviderContextProvider.get());
  }

  public static UploadPhotoApi_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<DSApiCallWrapper> apiCallWrapperProvider,
      Provider<DsResourceProviderContext> dsResourceProviderContextProvider) {
    return new UploadPhotoApi_Factory(httpClientProvider, apiCallWrapperProvider, dsResourceProviderContextProvider);
  }

  /**
   * Builds the API from values already resolved, bypassing the providers.
   */
  public static UploadPhotoApi newInstance(HttpClient httpClient, DSApiCallWrapper apiCallWrapper,
      DsResourceProviderContext dsResourceProviderContext) {
    return new UploadPhotoApi(httpClient, apiCallWrapper, dsResourceProviderContext);
  }
}
