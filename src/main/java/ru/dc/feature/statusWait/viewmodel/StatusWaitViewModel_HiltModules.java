/*
 * Hooks StatusWaitViewModel into Hilt's view model multibindings. BindsModule adds the injected
 * instance to a map of ViewModel under its class name, while KeyModule contributes that same name
 * to the key set.
 */
package ru.dc.feature.statusWait.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class StatusWaitViewModel_HiltModules {
  private StatusWaitViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.statusWait.viewmodel.StatusWaitViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StatusWaitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Equals the StringKey on BindsModule.binds, so both contributions name the same class.
      return "ru.dc.feature.statusWait.viewmodel.StatusWaitViewModel";
    }
  }
}
