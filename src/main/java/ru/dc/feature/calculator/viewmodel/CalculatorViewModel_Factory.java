/*
 * Supplies CalculatorViewModel to Dagger from a CalculatorUseCase provider and a
 * DsNavigationUseCase provider. The factory caches nothing; each get() resolves both providers and
 * constructs a new view model.
 */
package ru.dc.feature.calculator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.calculator.usecase.CalculatorUseCase;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;

public final class CalculatorViewModel_Factory implements Factory<CalculatorViewModel> {
  private final Provider<CalculatorUseCase> calculatorUseCaseProvider;

  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  public CalculatorViewModel_Factory(Provider<CalculatorUseCase> calculatorUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider) {
    this.calculatorUseCaseProvider = calculatorUseCaseProvider;
    this.dsNavigationUseCaseProvider = dsNavigationUseCaseProvider;
  }

  @Override
  public CalculatorViewModel get() {
    // The calculator use case is resolved before the navigation use case, matching the
    // constructor. Any failure while resolving either one propagates from get().
    return newInstance(calculatorUseCaseProvider.get(), dsNavigationUseCaseProvider.get());
  }

  public static CalculatorViewModel_Factory create(
      Provider<CalculatorUseCase> calculatorUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider) {
    return new CalculatorViewModel_Factory(calculatorUseCaseProvider, dsNavigationUseCaseProvider);
  }

  /**
   * Direct construction from ready use cases; get() delegates here.
   */
  public static CalculatorViewModel newInstance(CalculatorUseCase calculatorUseCase,
      DsNavigationUseCase dsNavigationUseCase) {
    return new CalculatorViewModel(calculatorUseCase, dsNavigationUseCase);
  }
}
