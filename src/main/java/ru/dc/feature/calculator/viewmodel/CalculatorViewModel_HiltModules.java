/*
 * Registers CalculatorViewModel with Hilt's view-model lookup. One module maps the class name to
 * the view model typed as ViewModel, and the other adds the same name to the set of known keys.
 */
package ru.dc.feature.calculator.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class CalculatorViewModel_HiltModules {
  private CalculatorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.calculator.viewmodel.CalculatorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CalculatorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the @StringKey value in BindsModule, because the key set and the map are
      // matched on this exact name.
      return "ru.dc.feature.calculator.viewmodel.CalculatorViewModel";
    }
  }
}
