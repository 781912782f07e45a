/*
 * Creates RegThirdStepViewModel instances from a single RegThirdStepUseCase provider. get()
 * resolves the provider and delegates to newInstance, which calls the view model constructor.
 */
package ru.dc.feature.registration.thirdStep.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.registration.thirdStep.usecase.RegThirdStepUseCase;

public final class RegThirdStepViewModel_Factory implements Factory<RegThirdStepViewModel> {
  private final Provider<RegThirdStepUseCase> regThirdStepUseCaseProvider;

  public RegThirdStepViewModel_Factory(
      Provider<RegThirdStepUseCase> regThirdStepUseCaseProvider) {
    this.regThirdStepUseCaseProvider = regThirdStepUseCaseProvider;
  }

  /**
   * Each call asks the provider again and returns a new view model. This factory keeps no instance
   * between calls.
   */
  @Override
  public RegThirdStepViewModel get() {
    return newInstance(regThirdStepUseCaseProvider.get());
  }

  public static RegThirdStepViewModel_Factory create(
      Provider<RegThirdStepUseCase> regThirdStepUseCaseProvider) {
    return new RegThirdStepViewModel_Factory(regThirdStepUseCaseProvider);
  }

  /**
   * Use this when a use case instance is already at hand and no provider is involved.
   */
  public static RegThirdStepViewModel newInstance(RegThirdStepUseCase regThirdStepUseCase) {
    return new RegThirdStepViewModel(regThirdStepUseCase);
  }
}
