/*
 * Registers ProlongationPayViewModel with Hilt: BindsModule binds it into the @HiltViewModelMap
 * ViewModel map keyed by its fully qualified class name, and KeyModule contributes that same name
 * to the @HiltViewModelMap.KeySet set.
 */
package ru.dc.feature.prolongationPay.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ProlongationPayViewModel_HiltModules {
  private ProlongationPayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.prolongationPay.viewmodel.ProlongationPayViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProlongationPayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey value in BindsModule, because the key set and the map are looked
      // up by the same class name.
      return "ru.dc.feature.prolongationPay.viewmodel.ProlongationPayViewModel";
    }
  }
}
