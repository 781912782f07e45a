/*
 * Registers DebtPayViewModel with Hilt: BindsModule binds it into the ViewModel map under its
 * fully qualified class name, and KeyModule adds that name to Hilt's view model key set.
 */
package ru.dc.feature.debtPay.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DebtPayViewModel_HiltModules {
  private DebtPayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.debtPay.viewmodel.DebtPayViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DebtPayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey on binds character for character, so that the key set and the
      // map name the same entry.
      return "ru.dc.feature.debtPay.viewmodel.DebtPayViewModel";
    }
  }
}
