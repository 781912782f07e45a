/*
 * Builds FourthRegStepViewModel instances for Dagger. The constructor keeps a provider of the
 * fourth-step use case. get() asks that provider for a use case on every call and passes it to
 * newInstance, which calls the view model's constructor directly.
 */
package ru.dc.feature.registration.fourthStep.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.registration.fourthStep.usecase.FourthRegStepUseCase;

public final class FourthRegStepViewModel_Factory implements Factory<FourthRegStepViewModel> {
  private final Provider<FourthRegStepUseCase> fourthRegStepUseCaseProvider;

  public FourthRegStepViewModel_Factory(
      Provider<FourthRegStepUseCase> fourthRegStepUseCaseProvider) {
    this.fourthRegStepUseCaseProvider = fourthRegStepUseCaseProvider;
  }

  @Override
  public FourthRegStepViewModel get() {
    // The provider is read here rather than in the constructor, so each get() resolves the use
    // case at the moment the view model is built.
    return newInstance(fourthRegStepUseCaseProvider.get());
  }

  public static FourthRegStepViewModel_Factory create(
      Provider<FourthRegStepUseCase> fourthRegStepUseCaseProvider) {
    return new FourthRegStepViewModel_Factory(fourthRegStepUseCaseProvider);
  }

  public static FourthRegStepViewModel newInstance(FourthRegStepUseCase fourthRegStepUseCase) {
    return new FourthRegStepViewModel(fourthRegStepUseCase);
  }
}
