/*
 * Supplies CustomContourViewModel objects: get() resolves a CustomContourUseCase from the single
 * stored provider and passes it to newInstance. That method calls the view model constructor.
 */
package com.ds.libs.contour_switcher.viewmodel;

import com.ds.libs.contour_switcher.usecase.CustomContourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomContourViewModel_Factory implements Factory<CustomContourViewModel> {
  private final Provider<CustomContourUseCase> customContourUseCaseProvider;

  public CustomContourViewModel_Factory(
      Provider<CustomContourUseCase> customContourUseCaseProvider) {
    this.customContourUseCaseProvider = customContourUseCaseProvider;
  }

  @Override
  public CustomContourViewModel get() {
    // The provider is queried on each call, and each call builds a new view model around the use
    // case it returns.
    return newInstance(customContourUseCaseProvider.get());
  }

  public static CustomContourViewModel_Factory create(
      Provider<CustomContourUseCase> customContourUseCaseProvider) {
    return new CustomContourViewModel_Factory(customContourUseCaseProvider);
  }

  /**
   * Lets a caller build the view model from a use case it already holds, without a provider.
   */
  public static CustomContourViewModel newInstance(CustomContourUseCase customContourUseCase) {
    return new CustomContourViewModel(customContourUseCase);
  }
}
