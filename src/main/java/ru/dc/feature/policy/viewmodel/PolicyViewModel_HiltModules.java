/*
 * Registers PolicyViewModel with Hilt's view model lookup under its fully qualified class name.
 * BindsModule adds the instance to a string-keyed map of ViewModel bindings, and KeyModule adds
 * the same string to a key set. Both strings are literals, so renaming or moving the class needs
 * both of them updated by hand.
 */
package ru.dc.feature.policy.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class PolicyViewModel_HiltModules {
  private PolicyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.policy.viewmodel.PolicyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PolicyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.policy.viewmodel.PolicyViewModel";
    }
  }
}
