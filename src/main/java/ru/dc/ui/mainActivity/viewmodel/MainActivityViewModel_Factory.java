/*
 * Supplies MainActivityViewModel instances to Dagger. get() takes one MainActivityUseCase from the
 * stored provider and hands it to newInstance, which calls the view model constructor.
 */
package ru.dc.ui.mainActivity.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.ui.mainActivity.usecase.MainActivityUseCase;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<MainActivityUseCase> useCaseProvider;

  public MainActivityViewModel_Factory(Provider<MainActivityUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Returns a new view model on each call, built from whatever use case the provider returns at
   * that moment.
   */
  @Override
  public MainActivityViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<MainActivityUseCase> useCaseProvider) {
    return new MainActivityViewModel_Factory(useCaseProvider);
  }

  public static MainActivityViewModel newInstance(MainActivityUseCase useCase) {
    return new MainActivityViewModel(useCase);
  }
}
