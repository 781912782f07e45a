/*
 * Supplies ProlongationPayViewModel instances: the factory keeps a Provider of
 * ProlongationPayUseCase, and get() fetches a use case and passes it to the view-model constructor
 * through newInstance.
 */
package ru.dc.feature.prolongationPay.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.prolongationPay.usecase.ProlongationPayUseCase;

public final class ProlongationPayViewModel_Factory implements Factory<ProlongationPayViewModel> {
  private final Provider<ProlongationPayUseCase> prolongationPayUseCaseProvider;

  public ProlongationPayViewModel_Factory(
      Provider<ProlongationPayUseCase> prolongationPayUseCaseProvider) {
    this.prolongationPayUseCaseProvider = prolongationPayUseCaseProvider;
  }

  @Override
  public ProlongationPayViewModel get() {
    // Nothing is cached here: every call constructs a new view model around whatever use case the
    // provider returns.
    return newInstance(prolongationPayUseCaseProvider.get());
  }

  public static ProlongationPayViewModel_Factory create(
      Provider<ProlongationPayUseCase> prolongationPayUseCaseProvider) {
    return new ProlongationPayViewModel_Factory(prolongationPayUseCaseProvider);
  }

  /**
   * Static so that callers already holding a use case can build the view model without a provider.
   */
  public static ProlongationPayViewModel newInstance(
      ProlongationPayUseCase prolongationPayUseCase) {
    return new ProlongationPayViewModel(prolongationPayUseCase);
  }
}
