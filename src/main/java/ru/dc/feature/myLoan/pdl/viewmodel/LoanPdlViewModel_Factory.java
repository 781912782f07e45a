/*
 * Builds LoanPdlViewModel objects from a single LoanPdlUseCase provider, resolving it on every
 * get() so that each view model receives whatever that provider returns.
 */
package ru.dc.feature.myLoan.pdl.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.myLoan.pdl.usecase.LoanPdlUseCase;

public final class LoanPdlViewModel_Factory implements Factory<LoanPdlViewModel> {
  private final Provider<LoanPdlUseCase> loanPdlUseCaseProvider;

  public LoanPdlViewModel_Factory(Provider<LoanPdlUseCase> loanPdlUseCaseProvider) {
    this.loanPdlUseCaseProvider = loanPdlUseCaseProvider;
  }

  @Override
  public LoanPdlViewModel get() {
    // Resolving the provider here rather than in the constructor means each get() call can receive
    // a different use case.
    return newInstance(loanPdlUseCaseProvider.get());
  }

  public static LoanPdlViewModel_Factory create(
      Provider<LoanPdlUseCase> loanPdlUseCaseProvider) {
    return new LoanPdlViewModel_Factory(loanPdlUseCaseProvider);
  }

  public static LoanPdlViewModel newInstance(LoanPdlUseCase lpuc) {
    return new LoanPdlViewModel(lpuc);
  }
}
