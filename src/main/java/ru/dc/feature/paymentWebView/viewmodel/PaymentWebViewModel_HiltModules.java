/*
 * Registers PaymentWebViewModel under its fully qualified class name in two places. BindsModule
 * puts the instance into a string-keyed ViewModel map, and KeyModule adds the same name to a key
 * set. Both strings must match the class name.
 */
package ru.dc.feature.paymentWebView.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class PaymentWebViewModel_HiltModules {
  private PaymentWebViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.paymentWebView.viewmodel.PaymentWebViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentWebViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.paymentWebView.viewmodel.PaymentWebViewModel";
    }
  }
}
