/*
 * Registers AuthCodeViewModel with Hilt's view model lookup. BindsModule puts the injected view
 * model into a string-keyed map under its fully qualified class name, and KeyModule adds the same
 * name to the key set read through HiltViewModelMap.KeySet.
 */
package ru.dc.feature.authorization.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class AuthCodeViewModel_HiltModules {
  private AuthCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.authorization.viewmodel.AuthCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the @StringKey on BindsModule.binds above.
      return "ru.dc.feature.authorization.viewmodel.AuthCodeViewModel";
    }
  }
}
