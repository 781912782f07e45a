/*
 * Registers ChatViewModel with Hilt's view model lookup. BindsModule adds the view model to a
 * String-keyed ViewModel map, and KeyModule adds a String to the key set. Both use the class's
 * fully qualified name and must change together if the class moves.
 */
package ru.dc.feature.chat.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.chat.viewmodel.ChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChatViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.dc.feature.chat.viewmodel.ChatViewModel";
    }
  }
}
