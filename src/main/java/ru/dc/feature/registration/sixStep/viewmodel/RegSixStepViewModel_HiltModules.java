/*
 * Registers RegSixStepViewModel with Hilt's view-model lookup. BindsModule puts it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to the key
 * set, so the two string literals are kept identical.
 */
package ru.dc.feature.registration.sixStep.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class RegSixStepViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules, and the private constructor stops it from
   * being instantiated.
   */
  private RegSixStepViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.registration.sixStep.viewmodel.RegSixStepViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RegSixStepViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.registration.sixStep.viewmodel.RegSixStepViewModel";
    }
  }
}
