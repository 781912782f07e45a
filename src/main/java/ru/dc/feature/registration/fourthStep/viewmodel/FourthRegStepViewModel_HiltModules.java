/*
 * Registers FourthRegStepViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a string-keyed map of ViewModel bindings, and KeyModule
 * adds the same class-name string to a key set. The two strings must match exactly, otherwise the
 * map entry and the key set disagree.
 */
package ru.dc.feature.registration.fourthStep.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * A module to help bind {@link FourthRegStepViewModel}.
 */
public final class FourthRegStepViewModel_HiltModules {
  private FourthRegStepViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only maps the concrete view model type to ViewModel under the string key; no instance
     * is created here, Dagger supplies one when the map entry is requested.
     */
    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.registration.fourthStep.viewmodel.FourthRegStepViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FourthRegStepViewModel fourthRegStepViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.registration.fourthStep.viewmodel.FourthRegStepViewModel";
    }
  }
}
