/*
 * Supplies ContourTestApi by taking a Retrofit instance from its provider and asking the module to
 * build the API from it. The static helper rejects a null result.
 */
package com.ds.libs.contour_switcher.di;

import com.ds.libs.contour_switcher.api.ContourTestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SwitchContourNetworkModule_ProvideContourTestApiFactory implements Factory<ContourTestApi> {
  // Retrofit is read from this provider only when get is called, so building the factory does not
  // create the network stack.
  private final SwitchContourNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SwitchContourNetworkModule_ProvideContourTestApiFactory(
      SwitchContourNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Builds a fresh API object on each call. The component caches it with DoubleCheck, so there one
  // instance is shared.
  @Override
  public ContourTestApi get() {
    return provideContourTestApi(module, retrofitProvider.get());
  }

  public static SwitchContourNetworkModule_ProvideContourTestApiFactory create(
      SwitchContourNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new SwitchContourNetworkModule_ProvideContourTestApiFactory(module, retrofitProvider);
  }

  // Fails with a NullPointerException if the module returns null, so the repository never receives
  // a null API.
  public static ContourTestApi provideContourTestApi(SwitchContourNetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideContourTestApi(retrofit));
  }
}
