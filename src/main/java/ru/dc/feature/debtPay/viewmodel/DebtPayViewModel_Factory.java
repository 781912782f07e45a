/*
 * Builds DebtPayViewModel from a single DebtPayUseCase provider: get asks the provider for a use
 * case on each call and passes it to newInstance, which calls the view model constructor, and
 * create wraps the provider in a new factory.
 */
package ru.dc.feature.debtPay.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.debtPay.usecase.DebtPayUseCase;

public final class DebtPayViewModel_Factory implements Factory<DebtPayViewModel> {
  private final Provider<DebtPayUseCase> debtPayUseCaseProvider;

  public DebtPayViewModel_Factory(Provider<DebtPayUseCase> debtPayUseCaseProvider) {
    this.debtPayUseCaseProvider = debtPayUseCaseProvider;
  }

  @Override
  public DebtPayViewModel get() {
    return newInstance(debtPayUseCaseProvider.get());
  }

  public static DebtPayViewModel_Factory create(Provider<DebtPayUseCase> debtPayUseCaseProvider) {
    return new DebtPayViewModel_Factory(debtPayUseCaseProvider);
  }

  public static DebtPayViewModel newInstance(DebtPayUseCase dpuc) {
    return new DebtPayViewModel(dpuc);
  }
}
