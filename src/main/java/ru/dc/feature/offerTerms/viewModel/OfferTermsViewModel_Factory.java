/*
 * Builds OfferTermsViewModel objects by resolving one OfferTermsUseCase from the provider and
 * handing it to the view model's constructor, so every get call returns a new view model.
 */
package ru.dc.feature.offerTerms.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.offerTerms.usecase.OfferTermsUseCase;

public final class OfferTermsViewModel_Factory implements Factory<OfferTermsViewModel> {
  private final Provider<OfferTermsUseCase> offerTermsUseCaseProvider;

  public OfferTermsViewModel_Factory(Provider<OfferTermsUseCase> offerTermsUseCaseProvider) {
    this.offerTermsUseCaseProvider = offerTermsUseCaseProvider;
  }

  @Override
  public OfferTermsViewModel get() {
    return newInstance(offerTermsUseCaseProvider.get());
  }

  public static OfferTermsViewModel_Factory create(
      Provider<OfferTermsUseCase> offerTermsUseCaseProvider) {
    return new OfferTermsViewModel_Factory(offerTermsUseCaseProvider);
  }

  /**
   * This static entry point serves callers that already hold a use case and need no provider.
   */
  public static OfferTermsViewModel newInstance(OfferTermsUseCase otuc) {
    return new OfferTermsViewModel(otuc);
  }
}
