/*
 * Builds RegSecondStepViewModel instances for dependency injection. get() takes one
 * RegSecondStepUseCase from the stored provider and passes it to newInstance, which calls the view
 * model's constructor.
 */
package ru.dc.feature.registration.secondStep.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.registration.secondStep.usecase.RegSecondStepUseCase;

public final class RegSecondStepViewModel_Factory implements Factory<RegSecondStepViewModel> {
  /**
   * Resolved lazily, so the use case is fetched again on every get() call. Whether view models
   * share one use case depends on how the provider is scoped.
   */
  private final Provider<RegSecondStepUseCase> regSecondStepUseCaseProvider;

  public RegSecondStepViewModel_Factory(
      Provider<RegSecondStepUseCase> regSecondStepUseCaseProvider) {
    this.regSecondStepUseCaseProvider = regSecondStepUseCaseProvider;
  }

  @Override
  public RegSecondStepViewModel get() {
    return newInstance(regSecondStepUseCaseProvider.get());
  }

  public static RegSecondStepViewModel_Factory create(
      Provider<RegSecondStepUseCase> regSecondStepUseCaseProvider) {
    return new RegSecondStepViewModel_Factory(regSecondStepUseCaseProvider);
  }

  public static RegSecondStepViewModel newInstance(RegSecondStepUseCase regSecondStepUseCase) {
    return new RegSecondStepViewModel(regSecondStepUseCase);
  }
}
