/*
 * Registers LoanInstallmentViewModel with Hilt's view-model lookup through two Dagger modules that
 * use the same string key. KeyModule adds the class name to the key set, and BindsModule maps that
 * name to the view model as a ViewModel. Both strings must stay identical for the lookup to find
 * the binding.
 */
package ru.dc.feature.myLoan.installment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class LoanInstallmentViewModel_HiltModules {
  private LoanInstallmentViewModel_HiltModules() {
  }

  /**
   * Adds the view model's fully qualified class name to the set of known view-model keys.
   */
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.myLoan.installment.viewmodel.LoanInstallmentViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected LoanInstallmentViewModel as a plain ViewModel in a map keyed by the
     * same name that KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.myLoan.installment.viewmodel.LoanInstallmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoanInstallmentViewModel vm);
  }
}
