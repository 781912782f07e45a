/*
 * Assembles a Retrofit instance from an OkHttpClient, a Moshi and a SwitchContourHttpUrl. Each of
 * the three comes from its own Provider and is passed to the module's provideRetrofit. The
 * OkHttpClient and Moshi inputs have the same types that the OkHttp and Moshi factories in this
 * package produce. No Retrofit is kept here: each get() resolves all three inputs again and calls
 * the module once more.
 */
package com.ds.libs.contour_switcher.di;

import com.ds.libs.contour_switcher.model.SwitchContourHttpUrl;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SwitchContourNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final SwitchContourNetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SwitchContourHttpUrl> switchContourHttpUrlProvider;

  public SwitchContourNetworkModule_ProvideRetrofitFactory(SwitchContourNetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<SwitchContourHttpUrl> switchContourHttpUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.switchContourHttpUrlProvider = switchContourHttpUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the client is resolved first, then Moshi,
    // then the URL. A failure while building the client therefore surfaces before the URL provider
    // is touched.
    return provideRetrofit(module, okHttpClientProvider.get(), moshiProvider.get(), switchContourHttpUrlProvider.get());
  }

  public static SwitchContourNetworkModule_ProvideRetrofitFactory create(
      SwitchContourNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider, Provider<SwitchContourHttpUrl> switchContourHttpUrlProvider) {
    return new SwitchContourNetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, moshiProvider, switchContourHttpUrlProvider);
  }

  /**
   * Throws NullPointerException if provideRetrofit returns null; otherwise it returns exactly what
   * the module built.
   */
  public static Retrofit provideRetrofit(SwitchContourNetworkModule instance,
      OkHttpClient okHttpClient, Moshi moshi, SwitchContourHttpUrl switchContourHttpUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, moshi, switchContourHttpUrl));
  }
}
