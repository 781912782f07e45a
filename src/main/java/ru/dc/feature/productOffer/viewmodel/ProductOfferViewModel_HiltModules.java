/*
 * Declares two Dagger modules that register ProductOfferViewModel with Hilt's view-model lookup.
 * BindsModule puts the view model into a map keyed by its fully qualified class name, and
 * KeyModule adds that same name to a key set.
 */
package ru.dc.feature.productOffer.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ProductOfferViewModel_HiltModules {
  private ProductOfferViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must stay identical to the one returned by KeyModule.provide, so that the
     * map entry and its key-set entry line up.
     */
    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.productOffer.viewmodel.ProductOfferViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductOfferViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.productOffer.viewmodel.ProductOfferViewModel";
    }
  }
}
