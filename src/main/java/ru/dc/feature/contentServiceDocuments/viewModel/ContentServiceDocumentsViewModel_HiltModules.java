/*
 * Registers ContentServiceDocumentsViewModel with Hilt's view-model lookup through two Dagger
 * modules. BindsModule puts the view model into a map keyed by its fully qualified class name, and
 * KeyModule adds the same name to a key set.
 */
package ru.dc.feature.contentServiceDocuments.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ContentServiceDocumentsViewModel_HiltModules {
  private ContentServiceDocumentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.contentServiceDocuments.viewModel.ContentServiceDocumentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContentServiceDocumentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.contentServiceDocuments.viewModel.ContentServiceDocumentsViewModel";
    }
  }
}
