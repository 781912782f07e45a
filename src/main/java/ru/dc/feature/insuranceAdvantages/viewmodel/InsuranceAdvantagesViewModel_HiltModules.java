/*
 * Hilt modules that register InsuranceAdvantagesViewModel. KeyModule adds its fully qualified name
 * to the HiltViewModelMap key set, and BindsModule puts the view model into the ViewModel map
 * under the same string. Both nested classes have private constructors because Dagger only reads
 * their static or abstract methods.
 */
package ru.dc.feature.insuranceAdvantages.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * A generated module to bind ru.dc.feature.insuranceAdvantages.viewmodel.InsuranceAdvantagesViewModel.
 */
public final class InsuranceAdvantagesViewModel_HiltModules {
  private InsuranceAdvantagesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep this equal to the StringKey on binds, since both identify this view model.
      return "ru.dc.feature.insuranceAdvantages.viewmodel.InsuranceAdvantagesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.insuranceAdvantages.viewmodel.InsuranceAdvantagesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InsuranceAdvantagesViewModel viewModel);
  }
}
