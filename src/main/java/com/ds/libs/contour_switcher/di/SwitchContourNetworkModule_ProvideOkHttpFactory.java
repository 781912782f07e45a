/*
 * Produces an OkHttpClient by passing a ContourSwitcherAuthHeader, taken from its Provider, into
 * the module's provideOkHttp. The header is resolved on each get(), so every call uses whatever
 * the header provider returns at that moment. A null client from the module raises
 * NullPointerException rather than being handed out.
 */
package com.ds.libs.contour_switcher.di;

import com.ds.libs.contour_switcher.model.ContourSwitcherAuthHeader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SwitchContourNetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final SwitchContourNetworkModule module;

  private final Provider<ContourSwitcherAuthHeader> contourSwitcherAuthHeaderProvider;

  public SwitchContourNetworkModule_ProvideOkHttpFactory(SwitchContourNetworkModule module,
      Provider<ContourSwitcherAuthHeader> contourSwitcherAuthHeaderProvider) {
    this.module = module;
    this.contourSwitcherAuthHeaderProvider = contourSwitcherAuthHeaderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttp(module, contourSwitcherAuthHeaderProvider.get());
  }

  public static SwitchContourNetworkModule_ProvideOkHttpFactory create(
      SwitchContourNetworkModule module,
      Provider<ContourSwitcherAuthHeader> contourSwitcherAuthHeaderProvider) {
    return new SwitchContourNetworkModule_ProvideOkHttpFactory(module, contourSwitcherAuthHeaderProvider);
  }

  /**
   * Static path for callers that already hold the header; it applies the same null check as get().
   */
  public static OkHttpClient provideOkHttp(SwitchContourNetworkModule instance,
      ContourSwitcherAuthHeader contourSwitcherAuthHeader) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp(contourSwitcherAuthHeader));
  }
}
