/*
 * Registers NoConnectionViewModel with Hilt's view model lookup. BindsModule binds the view model
 * into a ViewModel map under its fully qualified class name, and KeyModule contributes that same
 * name to the key set. The two strings are identical, so the key-set entry has a matching map
 * binding.
 */
package ru.dc.feature.networkConnection.noConnection.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class NoConnectionViewModel_HiltModules {
  private NoConnectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.networkConnection.noConnection.viewmodel.NoConnectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NoConnectionViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.networkConnection.noConnection.viewmodel.NoConnectionViewModel";
    }
  }
}
