/*
 * Registers ContactsDocsViewModel with Hilt's view model lookup through two modules. BindsModule
 * puts it into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that
 * same name to a key set. The two strings are identical, so changing one alone would separate the
 * key from its map entry.
 */
package ru.dc.feature.contacts.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ContactsDocsViewModel_HiltModules {
  private ContactsDocsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.contacts.viewModel.ContactsDocsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContactsDocsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.contacts.viewModel.ContactsDocsViewModel";
    }
  }
}
