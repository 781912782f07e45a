/*
 * Produces RegistrationFiveStepViewModel instances, each wrapping a RegFiveStepUseCase taken from
 * the single stored provider at the moment get() runs.
 */
package ru.dc.feature.registration.fiveStep.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.registration.fiveStep.usecase.RegFiveStepUseCase;

public final class RegistrationFiveStepViewModel_Factory implements Factory<RegistrationFiveStepViewModel> {
  private final Provider<RegFiveStepUseCase> regFiveStepUseCaseProvider;

  public RegistrationFiveStepViewModel_Factory(
      Provider<RegFiveStepUseCase> regFiveStepUseCaseProvider) {
    this.regFiveStepUseCaseProvider = regFiveStepUseCaseProvider;
  }

  @Override
  public RegistrationFiveStepViewModel get() {
    // The use case is resolved on each call rather than at construction, so every view model
    // receives whatever the provider yields when that view model is created.
    return newInstance(regFiveStepUseCaseProvider.get());
  }

  public static RegistrationFiveStepViewModel_Factory create(
      Provider<RegFiveStepUseCase> regFiveStepUseCaseProvider) {
    return new RegistrationFiveStepViewModel_Factory(regFiveStepUseCaseProvider);
  }

  public static RegistrationFiveStepViewModel newInstance(RegFiveStepUseCase regFiveStepUseCase) {
    return new RegistrationFiveStepViewModel(regFiveStepUseCase);
  }
}
