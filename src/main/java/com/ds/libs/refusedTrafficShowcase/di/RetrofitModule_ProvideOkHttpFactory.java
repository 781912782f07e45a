/*
 * Supplies an `OkHttpClient` from `RetrofitModule.provideOkHttp`. A null result from the module is
 * rejected.
 */
package com.ds.libs.refusedTrafficShowcase.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideOkHttpFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Calls the module on every `get()`. The component gets a single client only because it wraps
    // this factory in `DoubleCheck`.
    return provideOkHttp(module);
  }

  public static RetrofitModule_ProvideOkHttpFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideOkHttpFactory(module);
  }

  public static OkHttpClient provideOkHttp(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp());
  }
}
