/*
 * Registers CardsViewModel with Hilt's view-model lookup. BindsModule puts it into the
 * @HiltViewModelMap map of ViewModels, keyed by its class name. KeyModule adds that same name to
 * the key set.
 */
package ru.dc.feature.cards.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class CardsViewModel_HiltModules {
  private CardsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.cards.viewmodel.CardsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey value in BindsModule, or the key-set entry and the
      // map entry will no longer name the same view model.
      return "ru.dc.feature.cards.viewmodel.CardsViewModel";
    }
  }
}
