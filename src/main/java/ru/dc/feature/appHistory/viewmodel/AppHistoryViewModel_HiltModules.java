/*
 * Registers AppHistoryViewModel with Hilt's view model lookup in two halves. BindsModule puts the
 * instance into a string-keyed ViewModel map, and KeyModule adds the same class name to a key set.
 */
package ru.dc.feature.appHistory.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class AppHistoryViewModel_HiltModules {
  private AppHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.appHistory.viewmodel.AppHistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AppHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the @StringKey in BindsModule, or the key set and the map no longer refer
      // to the same entry.
      return "ru.dc.feature.appHistory.viewmodel.AppHistoryViewModel";
    }
  }
}
