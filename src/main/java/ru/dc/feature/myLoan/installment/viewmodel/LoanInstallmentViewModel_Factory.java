/*
 * Supplies LoanInstallmentViewModel objects to Dagger from a single provider of
 * LoanInstallmentUseCase, resolved only when get() is called and passed to newInstance, which
 * calls the view model constructor.
 */
package ru.dc.feature.myLoan.installment.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.myLoan.installment.usecase.LoanInstallmentUseCase;

public final class LoanInstallmentViewModel_Factory implements Factory<LoanInstallmentViewModel> {
  private final Provider<LoanInstallmentUseCase> loanInstallmentUseCaseProvider;

  public LoanInstallmentViewModel_Factory(
      Provider<LoanInstallmentUseCase> loanInstallmentUseCaseProvider) {
    this.loanInstallmentUseCaseProvider = loanInstallmentUseCaseProvider;
  }

  @Override
  public LoanInstallmentViewModel get() {
    // The use case is fetched on each get(), so each view model receives whatever instance the use
    // case binding yields at that moment.
    return newInstance(loanInstallmentUseCaseProvider.get());
  }

  public static LoanInstallmentViewModel_Factory create(
      Provider<LoanInstallmentUseCase> loanInstallmentUseCaseProvider) {
    return new LoanInstallmentViewModel_Factory(loanInstallmentUseCaseProvider);
  }

  public static LoanInstallmentViewModel newInstance(LoanInstallmentUseCase loanInstallmentUseCase) {
    return new LoanInstallmentViewModel(loanInstallmentUseCase);
  }
}
