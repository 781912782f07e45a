/*
 * Constructs a ContourUrlSaver by calling its constructor directly, with no module involved. Its
 * inputs are an Android Context and a default SwitchContourHttpUrl, both resolved from Providers.
 * Each get() fetches both values and creates a new ContourUrlSaver; this class keeps no reference
 * to earlier results.
 */
package com.ds.libs.contour_switcher.repository;

import android.content.Context;

import com.ds.libs.contour_switcher.model.SwitchContourHttpUrl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContourUrlSaver_Factory implements Factory<ContourUrlSaver> {
  private final Provider<Context> contextProvider;

  private final Provider<SwitchContourHttpUrl> defaultSwitchContourHttpUrlProvider;

  public ContourUrlSaver_Factory(Provider<Context> contextProvider,
      Provider<SwitchContourHttpUrl> defaultSwitchContourHttpUrlProvider) {
    this.contextProvider = contextProvider;
    this.defaultSwitchContourHttpUrlProvider = defaultSwitchContourHttpUrlProvider;
  }

  @Override
  public ContourUrlSaver get() {
    return newInstance(contextProvider.get(), defaultSwitchContourHttpUrlProvider.get());
  }

  public static ContourUrlSaver_Factory create(Provider<Context> contextProvider,
      Provider<SwitchContourHttpUrl> defaultSwitchContourHttpUrlProvider) {
    return new ContourUrlSaver_Factory(contextProvider, defaultSwitchContourHttpUrlProvider);
  }

  /**
   * There is no null check here, unlike the module-backed factories, because a constructor call
   * cannot yield null.
   */
  public static ContourUrlSaver newInstance(Context context,
      SwitchContourHttpUrl defaultSwitchContourHttpUrl) {
    return new ContourUrlSaver(context, defaultSwitchContourHttpUrl);
  }
}
