/*
 * Registers RegFirstStepViewModel with Hilt's view model lookup through two Dagger modules that
 * share one key string, the class's fully qualified name.
 */
package ru.dc.feature.registration.firstStep.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class RegFirstStepViewModel_HiltModules {
  private RegFirstStepViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the Hilt view model map under that key, and the key must stay
     * identical to the KeyModule string so both entries name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.registration.firstStep.viewmodel.RegFirstStepViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RegFirstStepViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same key to the Hilt key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.registration.firstStep.viewmodel.RegFirstStepViewModel";
    }
  }
}
