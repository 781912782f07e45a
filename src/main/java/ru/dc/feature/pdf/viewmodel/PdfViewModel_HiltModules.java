/*
 * Registers PdfViewModel with Hilt's view-model lookup. BindsModule puts the view model into a map
 * of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same name
 * to the key set.
 */
package ru.dc.feature.pdf.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class PdfViewModel_HiltModules {
  private PdfViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.pdf.viewmodel.PdfViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PdfViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds above, since both strings identify the same view model.
      return "ru.dc.feature.pdf.viewmodel.PdfViewModel";
    }
  }
}
