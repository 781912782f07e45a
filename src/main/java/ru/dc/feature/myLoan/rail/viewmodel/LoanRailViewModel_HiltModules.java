/*
 * Registers LoanRailViewModel with Hilt's view model lookup. BindsModule puts the view model into
 * a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * key set. Because the two strings are identical, the key-set entry matches the map binding.
 */
package ru.dc.feature.myLoan.rail.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class LoanRailViewModel_HiltModules {
  private LoanRailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.myLoan.rail.viewmodel.LoanRailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoanRailViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.myLoan.rail.viewmodel.LoanRailViewModel";
    }
  }
}
