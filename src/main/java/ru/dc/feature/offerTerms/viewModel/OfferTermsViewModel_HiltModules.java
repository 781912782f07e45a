/*
 * Registers OfferTermsViewModel under its fully qualified class name in two places. BindsModule
 * puts the instance into a string-keyed ViewModel map, and KeyModule adds the same name to a key
 * set. Both strings must stay identical to the class name.
 */
package ru.dc.feature.offerTerms.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class OfferTermsViewModel_HiltModules {
  private OfferTermsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.offerTerms.viewModel.OfferTermsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OfferTermsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.offerTerms.viewModel.OfferTermsViewModel";
    }
  }
}
