/*
 * Supplies ProductOfferViewModel objects for Dagger from a single ProductOfferUseCase provider.
 * get resolves that provider and hands the result to newInstance, which calls the view-model
 * constructor.
 */
package ru.dc.feature.productOffer.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.productOffer.usecase.ProductOfferUseCase;

/**
 * Фабрика ProductOfferViewModel
 */
public final class ProductOfferViewModel_Factory implements Factory<ProductOfferViewModel> {
  private final Provider<ProductOfferUseCase> productOfferUseCaseProvider;

  public ProductOfferViewModel_Factory(
      Provider<ProductOfferUseCase> productOfferUseCaseProvider) {
    this.productOfferUseCaseProvider = productOfferUseCaseProvider;
  }

  @Override
  public ProductOfferViewModel get() {
    // Each call builds a new view model and asks the provider again, so whether view models share
    // a use case is decided by the provider's binding.
    return newInstance(productOfferUseCaseProvider.get());
  }

  public static ProductOfferViewModel_Factory create(
      Provider<ProductOfferUseCase> productOfferUseCaseProvider) {
    return new ProductOfferViewModel_Factory(productOfferUseCaseProvider);
  }

  public static ProductOfferViewModel newInstance(ProductOfferUseCase productOfferUseCase) {
    return new ProductOfferViewModel(productOfferUseCase);
  }
}
