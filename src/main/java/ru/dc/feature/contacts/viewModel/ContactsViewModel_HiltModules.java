/*
 * Registers ContactsViewModel with Hilt's view model lookup. BindsModule enters it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that identical name to
 * the key set. Renaming the class means updating both strings together so that the key and the map
 * entry stay paired.
 */
package ru.dc.feature.contacts.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ContactsViewModel_HiltModules {
  private ContactsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.contacts.viewModel.ContactsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContactsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.contacts.viewModel.ContactsViewModel";
    }
  }
}
