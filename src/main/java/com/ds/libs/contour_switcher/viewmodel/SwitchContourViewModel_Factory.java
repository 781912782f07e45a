/*
 * Supplies SwitchContourViewModel objects: get() resolves a SwitchContourUseCase from the stored
 * provider and passes it to newInstance. That method calls the view model constructor.
 */
package com.ds.libs.contour_switcher.viewmodel;

import com.ds.libs.contour_switcher.usecase.SwitchContourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchContourViewModel_Factory implements Factory<SwitchContourViewModel> {
  private final Provider<SwitchContourUseCase> switchContourUseCaseProvider;

  public SwitchContourViewModel_Factory(Provider<SwitchContourUseCase> switchContourUseCaseProvider) {
    this.switchContourUseCaseProvider = switchContourUseCaseProvider;
  }

  @Override
  public SwitchContourViewModel get() {
    // The provider is queried on each call, and each call builds a new view model around the use
    // case it returns.
    return newInstance(switchContourUseCaseProvider.get());
  }

  public static SwitchContourViewModel_Factory create(
      Provider<SwitchContourUseCase> switchContourUseCaseProvider) {
    return new SwitchContourViewModel_Factory(switchContourUseCaseProvider);
  }

  /**
   * Lets a caller build the view model directly from a use case, with no provider involved.
   */
  public static SwitchContourViewModel newInstance(SwitchContourUseCase switchContourUseCase) {
    return new SwitchContourViewModel(switchContourUseCase);
  }
}
