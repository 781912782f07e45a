/*
 * Registers MakePaymentViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class name to the key set, and BindsModule puts the view model into a ViewModel map under the
 * same string.
 */
package ru.dc.feature.payments.makePayment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class MakePaymentViewModel_HiltModules {
  /**
   * Serves only as a holder for the two nested modules, so it cannot be instantiated.
   */
  private MakePaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds below. Renaming or moving the view model class needs
      // both strings changed together.
      return "ru.dc.feature.payments.makePayment.viewmodel.MakePaymentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A bind declaration with no body: the MakePaymentViewModel instance itself becomes the map
     * value, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.payments.makePayment.viewmodel.MakePaymentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MakePaymentViewModel vm);
  }
}
