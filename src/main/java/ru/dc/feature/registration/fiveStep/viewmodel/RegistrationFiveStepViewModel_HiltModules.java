/*
 * Registers RegistrationFiveStepViewModel with Hilt's view model lookup through two Dagger
 * modules: one binds the class into a string-keyed ViewModel map, and the other adds the same
 * string to a key set.
 */
package ru.dc.feature.registration.fiveStep.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class RegistrationFiveStepViewModel_HiltModules {
  private RegistrationFiveStepViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by KeyModule.provide() must match exactly, so renaming
     * or moving the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.registration.fiveStep.viewmodel.RegistrationFiveStepViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RegistrationFiveStepViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.registration.fiveStep.viewmodel.RegistrationFiveStepViewModel";
    }
  }
}
