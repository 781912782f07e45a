/*
 * Registers PaymentFailureViewModel with Hilt's view model lookup. KeyModule contributes the class
 * name to the key set, and BindsModule adds the view model to a ViewModel map under that identical
 * string.
 */
package ru.dc.feature.payments.paymentFailure.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class PaymentFailureViewModel_HiltModules {
  /**
   * Serves only as a holder for the nested modules and is never instantiated.
   */
  private PaymentFailureViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds below; a mismatch leaves the key and the map
      // entry unrelated.
      return "ru.dc.feature.payments.paymentFailure.viewmodel.PaymentFailureViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body: the injected PaymentFailureViewModel is stored as the map
     * value under its class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.payments.paymentFailure.viewmodel.PaymentFailureViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentFailureViewModel vm);
  }
}
