/*
 * Registers MainActivityViewModel with Hilt's view-model map. BindsModule adds the view model to a
 * map keyed by its fully qualified class name, and KeyModule adds the same name to a key set. The
 * two strings must match each other and the class's real name, or the map entry and the key set
 * fall out of step.
 */
package ru.dc.ui.mainActivity.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.ui.mainActivity.viewmodel.MainActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.ui.mainActivity.viewmodel.MainActivityViewModel";
    }
  }
}
