/*
 * Registers StatusRejectedViewModel with Hilt's view model lookup. BindsModule puts the injected
 * instance into a map of ViewModel keyed by the class name, and KeyModule adds the same name to a
 * key set.
 */
package ru.dc.feature.statusRejected.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class StatusRejectedViewModel_HiltModules {
  private StatusRejectedViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.statusRejected.viewmodel.StatusRejectedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StatusRejectedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.statusRejected.viewmodel.StatusRejectedViewModel";
    }
  }
}
