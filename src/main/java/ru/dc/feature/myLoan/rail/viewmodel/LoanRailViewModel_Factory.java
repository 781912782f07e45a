/*
 * Supplies LoanRailViewModel for Dagger. get() pulls a LoanRailUseCase from the stored provider
 * and hands it to newInstance, which calls the view model constructor. create is a static shortcut
 * for the constructor.
 */
package ru.dc.feature.myLoan.rail.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.myLoan.rail.usecase.LoanRailUseCase;

public final class LoanRailViewModel_Factory implements Factory<LoanRailViewModel> {
  private final Provider<LoanRailUseCase> loanRailUseCaseProvider;

  public LoanRailViewModel_Factory(Provider<LoanRailUseCase> loanRailUseCaseProvider) {
    this.loanRailUseCaseProvider = loanRailUseCaseProvider;
  }

  @Override
  public LoanRailViewModel get() {
    // A use case is requested on every call, so each view model gets the instance the provider
    // returns at that time.
    return newInstance(loanRailUseCaseProvider.get());
  }

  public static LoanRailViewModel_Factory create(
      Provider<LoanRailUseCase> loanRailUseCaseProvider) {
    return new LoanRailViewModel_Factory(loanRailUseCaseProvider);
  }

  public static LoanRailViewModel newInstance(LoanRailUseCase lruc) {
    return new LoanRailViewModel(lruc);
  }
}
