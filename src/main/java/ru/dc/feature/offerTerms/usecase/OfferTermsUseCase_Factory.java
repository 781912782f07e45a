/*
 * Builds OfferTermsUseCase objects by taking one value from each of five providers and passing
 * them to the use case's constructor. The factory holds only the providers, so nothing is resolved
 * until get is called, and each get call builds a new OfferTermsUseCase. The static create and
 * newInstance methods cover the same two steps without a factory in hand: create wraps the
 * providers, and newInstance takes dependencies that are already resolved.
 */
package ru.dc.feature.offerTerms.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase;
import ru.dc.feature.productOffer.usecase.ProductOfferUseCase;

public final class OfferTermsUseCase_Factory implements Factory<OfferTermsUseCase> {
  /**
   * The providers are kept instead of their values so that each get call asks them again; whether
   * that gives a shared or a fresh dependency is up to each provider, not this class.
   */
  private final Provider<ProductOfferUseCase> productOfferUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<DsResourceProviderContext> dsResourceProviderContextProvider;

  public OfferTermsUseCase_Factory(Provider<ProductOfferUseCase> productOfferUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<DsResourceProviderContext> dsResourceProviderContextProvider) {
    this.productOfferUseCaseProvider = productOfferUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.dsResourceProviderContextProvider = dsResourceProviderContextProvider;
  }

  @Override
  public OfferTermsUseCase get() {
    // The provider calls run left to right, so the product offer dependency is resolved first and
    // the resource context last, matching the constructor's parameter order.
    return newInstance(productOfferUseCaseProvider.get(), cacheDataUseCaseProvider.get(), appSettingsUseCaseProvider.get(), configUseCaseProvider.get(), dsResourceProviderContextProvider.get());
  }

  public static OfferTermsUseCase_Factory create(
      Provider<ProductOfferUseCase> productOfferUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<DsResourceProviderContext> dsResourceProviderContextProvider) {
    return new OfferTermsUseCase_Factory(productOfferUseCaseProvider, cacheDataUseCaseProvider, appSettingsUseCaseProvider, configUseCaseProvider, dsResourceProviderContextProvider);
  }

  public static OfferTermsUseCase newInstance(ProductOfferUseCase pouc, CacheDataUseCase cduc,
      AppSettingsUseCase asuc, ConfigUseCase cuc, DsResourceProviderContext rpc) {
    // There are no null checks here; whatever the arguments hold goes straight into the
    // constructor.
    return new OfferTermsUseCase(pouc, cduc, asuc, cuc, rpc);
  }
}
