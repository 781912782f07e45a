/*
 * Supplies a `ShowCaseNetworkDataSource` by giving `RetrofitModule.provideShowCaseDataStore` an
 * `OkHttpClient`. The component wraps this factory with `DoubleCheck` and feeds it the memoized
 * client provider.
 */
package com.ds.libs.refusedTrafficShowcase.di;

import com.ds.libs.refusedTrafficShowcase.data.ShowCaseNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideShowCaseDataStoreFactory implements Factory<ShowCaseNetworkDataSource> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideShowCaseDataStoreFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ShowCaseNetworkDataSource get() {
    // Creates a new data source on every call. Reuse comes only from the `DoubleCheck` wrapper
    // that the component puts around this factory.
    return provideShowCaseDataStore(module, okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideShowCaseDataStoreFactory create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideShowCaseDataStoreFactory(module, okHttpClientProvider);
  }

  public static ShowCaseNetworkDataSource provideShowCaseDataStore(RetrofitModule instance,
      OkHttpClient okHttpClient) {
    // Rejects a null data source from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShowCaseDataStore(okHttpClient));
  }
}
