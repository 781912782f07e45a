/*
 * Registers StatusActionViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into the ViewModel map under its fully qualified class name, and KeyModule adds the same
 * name to the key set. Both modules use the identical string literal.
 */
package ru.dc.feature.statusAction.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class StatusActionViewModel_HiltModules {
  /**
   * The private constructor blocks instances, so the outer class only groups the two modules.
   */
  private StatusActionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.statusAction.viewmodel.StatusActionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StatusActionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.statusAction.viewmodel.StatusActionViewModel";}
  }
}
