/*
 * Registers ChangePhoneViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the view model to a String-keyed map of ViewModel, and KeyModule adds a String
 * to the view model key set. Both use the class's fully qualified name, so renaming or moving the
 * class means changing both strings together.
 */
package ru.dc.feature.changePhone.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ChangePhoneViewModel_HiltModules {
  private ChangePhoneViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.changePhone.viewmodel.ChangePhoneViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePhoneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.changePhone.viewmodel.ChangePhoneViewModel";
    }
  }
}
