/*
 * Hilt modules for FaqViewModel. KeyModule adds the view model's qualified class name to Hilt's
 * view-model key set, and BindsModule maps that same name to the instance as a ViewModel.
 */
package ru.dc.feature.faq.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * A generated module to bind ru.dc.feature.faq.viewmodel.FaqViewModel.
 */
public final class FaqViewModel_HiltModules {
  private FaqViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey on binds below, since both name the same
      // view model.
      return "ru.dc.feature.faq.viewmodel.FaqViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * There is no body. Dagger carries out the binding by using the given FaqViewModel itself as
     * the ViewModel map value.
     */
    @Binds
    @IntoMap
    @StringKey("ru.dc.feature.faq.viewmodel.FaqViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FaqViewModel viewModel);
  }
}
