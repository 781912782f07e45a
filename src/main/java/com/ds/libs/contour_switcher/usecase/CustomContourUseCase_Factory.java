/*
 * Builds CustomContourUseCase objects for Dagger. get() takes a SwitchContourUseCase and a
 * ContourUrlSaver from the two stored providers and passes them to newInstance, which calls the
 * constructor. Providers are only stored when the factory is built, and nothing is resolved until
 * get().
 */
package com.ds.libs.contour_switcher.usecase;

import com.ds.libs.contour_switcher.repository.ContourUrlSaver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomContourUseCase_Factory implements Factory<CustomContourUseCase> {
  private final Provider<SwitchContourUseCase> switchContourUseCaseProvider;

  private final Provider<ContourUrlSaver> contourUrlSaverProvider;

  public CustomContourUseCase_Factory(Provider<SwitchContourUseCase> switchContourUseCaseProvider,
                                      Provider<ContourUrlSaver> contourUrlSaverProvider) {
    this.switchContourUseCaseProvider = switchContourUseCaseProvider;
    this.contourUrlSaverProvider = contourUrlSaverProvider;
  }

  @Override
  public CustomContourUseCase get() {
    // Each call asks both providers again and builds a new use case. Java evaluates arguments left
    // to right, so the switch use case is obtained before the saver.
    return newInstance(switchContourUseCaseProvider.get(), contourUrlSaverProvider.get());
  }

  /**
   * Only wraps the two providers, so building the factory triggers no dependency lookups.
   */
  public static CustomContourUseCase_Factory create(
      Provider<SwitchContourUseCase> switchContourUseCaseProvider,
      Provider<ContourUrlSaver> contourUrlSaverProvider) {
    return new CustomContourUseCase_Factory(switchContourUseCaseProvider, contourUrlSaverProvider);
  }

  /**
   * Calls the constructor directly with dependencies already in hand, so no providers are needed.
   * The argument order follows the CustomContourUseCase constructor.
   */
  public static CustomContourUseCase newInstance(SwitchContourUseCase switchContourUseCase,
                                                 ContourUrlSaver contourUrlSaver) {
    return new CustomContourUseCase(switchContourUseCase, contourUrlSaver);
  }
}
