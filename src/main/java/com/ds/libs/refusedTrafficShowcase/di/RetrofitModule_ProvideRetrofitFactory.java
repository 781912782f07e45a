/*
 * Supplies a `Retrofit` instance built from an `OkHttpClient`, a `Moshi` and a `ShowCaseUrl`, all
 * delegated to `RetrofitModule.provideRetrofit`. The `Factory` form pulls the three inputs from
 * providers on each `get()`. The static `provideRetrofit` takes them directly, and the module's
 * result is checked for null.
 */
package com.ds.libs.refusedTrafficShowcase.di;

import com.ds.libs.refusedTrafficShowcase.model.ShowCaseUrl;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ShowCaseUrl> showCaseUrlProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<ShowCaseUrl> showCaseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.showCaseUrlProvider = showCaseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Reads the client, the `Moshi` and the URL providers in that order on every call, so any
    // caching depends on how those providers were wrapped.
    return provideRetrofit(module, okHttpClientProvider.get(), moshiProvider.get(), showCaseUrlProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<ShowCaseUrl> showCaseUrlProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, okHttpClientProvider, moshiProvider, showCaseUrlProvider);
  }

  public static Retrofit provideRetrofit(RetrofitModule instance, OkHttpClient okHttpClient,
      Moshi moshi, ShowCaseUrl showCaseUrl) {
    // A null from the module becomes a NullPointerException rather than a null `Retrofit`.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, moshi, showCaseUrl));
  }
}
