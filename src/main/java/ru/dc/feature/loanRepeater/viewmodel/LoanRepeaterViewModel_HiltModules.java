/*
 * Registers LoanRepeaterViewModel with Hilt in two parts: BindsModule puts the view model into a
 * map keyed by its class name, and KeyModule adds that same name to a key set.
 */
package ru.dc.feature.loanRepeater.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class LoanRepeaterViewModel_HiltModules {
  private LoanRepeaterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.loanRepeater.viewmodel.LoanRepeaterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoanRepeaterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the @StringKey above exactly, or the set entry and the map entry would not
      // name the same view model.
      return "ru.dc.feature.loanRepeater.viewmodel.LoanRepeaterViewModel";
    }
  }
}
