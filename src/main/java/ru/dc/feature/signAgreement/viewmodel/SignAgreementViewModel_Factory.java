/*
 * Supplies SignAgreementViewModel objects by asking the SignAgreementUseCase provider on every get
 * call and passing the result to newInstance, which calls the view model constructor.
 */
package ru.dc.feature.signAgreement.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.signAgreement.usecase.SignAgreementUseCase;

public final class SignAgreementViewModel_Factory implements Factory<SignAgreementViewModel> {
  private final Provider<SignAgreementUseCase> useCaseProvider;

  public SignAgreementViewModel_Factory(Provider<SignAgreementUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SignAgreementViewModel get() {
    // No view model is kept here, so each call produces a separate SignAgreementViewModel.
    return newInstance(useCaseProvider.get());
  }

  public static SignAgreementViewModel_Factory create(
      Provider<SignAgreementUseCase> useCaseProvider) {
    return new SignAgreementViewModel_Factory(useCaseProvider);
  }

  public static SignAgreementViewModel newInstance(SignAgreementUseCase useCase) {
    return new SignAgreementViewModel(useCase);
  }
}
