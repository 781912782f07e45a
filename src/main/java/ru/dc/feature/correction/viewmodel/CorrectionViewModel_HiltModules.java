/*
 * Registers CorrectionViewModel with Hilt in two parts: BindsModule puts it into the ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that name to Hilt's key set.
 */
package ru.dc.feature.correction.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class CorrectionViewModel_HiltModules {
  private CorrectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.correction.viewmodel.CorrectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CorrectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds exactly, or the key set and the map name different
      // entries.
      return "ru.dc.feature.correction.viewmodel.CorrectionViewModel";
    }
  }
}
