/*
 * Registers DocumentsViewModel with Hilt's view model lookup through two Dagger modules. KeyModule
 * adds the class name to the key set. BindsModule puts the view model into the ViewModel map under
 * that same name.
 */
package ru.dc.feature.documents.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DocumentsViewModel_HiltModules {
  private DocumentsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.documents.viewmodel.DocumentsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must stay identical to the one KeyModule.provide returns, since the key set
     * entry and the map entry are matched by it.
     */
    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.documents.viewmodel.DocumentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentsViewModel viewmodel);
  }
}
