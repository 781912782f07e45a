/*
 * Registers RegSecondStepViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into a string-keyed ViewModel map, and KeyModule adds the same key to a string set. Both use the
 * class's fully qualified name, so the two strings must stay identical.
 */
package ru.dc.feature.registration.secondStep.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class RegSecondStepViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; only its nested modules are
   * used.
   */
  private RegSecondStepViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.registration.secondStep.viewmodel.RegSecondStepViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RegSecondStepViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.registration.secondStep.viewmodel.RegSecondStepViewModel";
    }
  }
}
