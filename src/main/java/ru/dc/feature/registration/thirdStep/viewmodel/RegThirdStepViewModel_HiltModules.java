/*
 * Registers RegThirdStepViewModel with Hilt's view model lookup through two nested modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name. KeyModule
 * adds that same name to a key set. Both string literals must stay identical, or the view model
 * would be listed in one place and not the other.
 */
package ru.dc.feature.registration.thirdStep.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class RegThirdStepViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation; the class only groups the two modules.
   */
  private RegThirdStepViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry, so lookups by this string key yield
     * a RegThirdStepViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.registration.thirdStep.viewmodel.RegThirdStepViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RegThirdStepViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key into a set rather than returning a single binding, so many view models
     * can each add their own name.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "ru.dc.feature.registration.thirdStep.viewmodel.RegThirdStepViewModel";
    }
  }
}
