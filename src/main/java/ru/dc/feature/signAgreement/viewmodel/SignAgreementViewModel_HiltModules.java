/*
 * Registers SignAgreementViewModel with Hilt's view model lookup through two Dagger modules that
 * share one key string. BindsModule places the view model into the ViewModel map under its fully
 * qualified class name. KeyModule adds that same name to the key set.
 */
package ru.dc.feature.signAgreement.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SignAgreementViewModel_HiltModules {
  private SignAgreementViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.signAgreement.viewmodel.SignAgreementViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignAgreementViewModel viewmodel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds character for character, so that the key set and the map
      // name the same entry.
      return "ru.dc.feature.signAgreement.viewmodel.SignAgreementViewModel";
    }
  }
}
