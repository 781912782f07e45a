/*
 * Supplies a Moshi instance by calling the module's provideMoshi on every get() call. It keeps no
 * earlier result, and it rejects a null return instead of passing it on.
 */
package com.ds.libs.contour_switcher.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwitchContourNetworkModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final SwitchContourNetworkModule module;

  public SwitchContourNetworkModule_ProvideMoshiFactory(SwitchContourNetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static SwitchContourNetworkModule_ProvideMoshiFactory create(
      SwitchContourNetworkModule module) {
    return new SwitchContourNetworkModule_ProvideMoshiFactory(module);
  }

  /**
   * Static form that builds the value without a factory object. checkNotNullFromProvides throws
   * NullPointerException if the module's method returns null.
   */
  public static Moshi provideMoshi(SwitchContourNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
