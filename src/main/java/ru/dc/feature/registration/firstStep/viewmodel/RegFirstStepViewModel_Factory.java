/*
 * Creates RegFirstStepViewModel objects for Dagger. The factory keeps a provider of
 * RegFirstStepUseCase, and each get call resolves a use case from it and passes it to newInstance,
 * which runs the view model constructor.
 */
package ru.dc.feature.registration.firstStep.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.registration.firstStep.usecase.RegFirstStepUseCase;

public final class RegFirstStepViewModel_Factory implements Factory<RegFirstStepViewModel> {
  private final Provider<RegFirstStepUseCase> regFirstStepUseCaseProvider;

  public RegFirstStepViewModel_Factory(
      Provider<RegFirstStepUseCase> regFirstStepUseCaseProvider) {
    this.regFirstStepUseCaseProvider = regFirstStepUseCaseProvider;
  }

  @Override
  public RegFirstStepViewModel get() {
    // No instance is cached here, so each call returns a new view model.
    return newInstance(regFirstStepUseCaseProvider.get());
  }

  public static RegFirstStepViewModel_Factory create(
      Provider<RegFirstStepUseCase> regFirstStepUseCaseProvider) {
    return new RegFirstStepViewModel_Factory(regFirstStepUseCaseProvider);
  }

  public static RegFirstStepViewModel newInstance(RegFirstStepUseCase regFirstStepUseCase) {
    return new RegFirstStepViewModel(regFirstStepUseCase);
  }
}
