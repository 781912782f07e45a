/*
 * Registers EarlyRepaymentViewModel with Hilt's view model lookup through two Dagger modules that
 * share one string key, the view model's fully qualified class name. BindsModule puts the view
 * model into the ViewModel map under that key. KeyModule adds the same string to the key set, so
 * the two literals must stay identical for the lookup to match.
 */
package ru.dc.feature.earlyRepayment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class EarlyRepaymentViewModel_HiltModules {
  private EarlyRepaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.earlyRepayment.viewmodel.EarlyRepaymentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EarlyRepaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.earlyRepayment.viewmodel.EarlyRepaymentViewModel";
    }
  }
}
