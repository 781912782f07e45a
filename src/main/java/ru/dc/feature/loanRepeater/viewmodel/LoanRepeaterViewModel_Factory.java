/*
 * Creates LoanRepeaterViewModel objects for Dagger by reading the single LoanRepeaterUseCase
 * provider and handing the result to the view model's constructor.
 */
package ru.dc.feature.loanRepeater.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.loanRepeater.usecase.LoanRepeaterUseCase;

public final class LoanRepeaterViewModel_Factory implements Factory<LoanRepeaterViewModel> {
  private final Provider<LoanRepeaterUseCase> loanRepeaterUseCaseProvider;

  public LoanRepeaterViewModel_Factory(Provider<LoanRepeaterUseCase> loanRepeaterUseCaseProvider) {
    this.loanRepeaterUseCaseProvider = loanRepeaterUseCaseProvider;
  }

  @Override
  public LoanRepeaterViewModel get() {
    // The use case provider is read on every call, so each new view model is paired with whatever
    // use case that provider returns at that time.
    return newInstance(loanRepeaterUseCaseProvider.get());
  }

  public static LoanRepeaterViewModel_Factory create(
      Provider<LoanRepeaterUseCase> loanRepeaterUseCaseProvider) {
    return new LoanRepeaterViewModel_Factory(loanRepeaterUseCaseProvider);
  }

  public static LoanRepeaterViewModel newInstance(LoanRepeaterUseCase loanRepeaterUseCase) {
    return new LoanRepeaterViewModel(loanRepeaterUseCase);
  }
}
