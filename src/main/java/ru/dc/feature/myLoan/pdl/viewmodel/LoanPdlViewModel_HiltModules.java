/*
 * Declares the two Dagger modules that register LoanPdlViewModel with Hilt's view-model lookup,
 * one binding the instance into a map and one adding its key to a key set.
 */
package ru.dc.feature.myLoan.pdl.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * A generated module to help {@link LoanPdlViewModel} inject by Dagger.
 */
public final class LoanPdlViewModel_HiltModules {
  private LoanPdlViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model's fully qualified class name and must match exactly the string
     * KeyModule.provide returns, or the model cannot be looked up.
     */
    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.myLoan.pdl.viewmodel.LoanPdlViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoanPdlViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name key to the set Hilt reads to see which view models can be injected.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.myLoan.pdl.viewmodel.LoanPdlViewModel";
    }
  }
}
