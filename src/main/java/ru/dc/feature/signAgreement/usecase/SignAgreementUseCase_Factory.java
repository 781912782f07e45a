/*
 * Builds SignAgreementUseCase objects for Dagger from four collaborators: AppSettingsUseCase,
 * ProductOfferUseCase, CacheDataUseCase and OfferWmpUseCase. The factory holds one Provider for
 * each. Every call to get asks all four providers in that order and hands the results to
 * newInstance, which calls the SignAgreementUseCase constructor directly. When the dependencies
 * are already at hand, newInstance can be called without any providers.
 */
package ru.dc.feature.signAgreement.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.offerWmp.usecase.OfferWmpUseCase;
import ru.dc.feature.productOffer.usecase.ProductOfferUseCase;

public final class SignAgreementUseCase_Factory implements Factory<SignAgreementUseCase> {
  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<ProductOfferUseCase> productOfferUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<OfferWmpUseCase> offerWmpUseCaseProvider;

  public SignAgreementUseCase_Factory(Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<ProductOfferUseCase> productOfferUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<OfferWmpUseCase> offerWmpUseCaseProvider) {
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.productOfferUseCaseProvider = productOfferUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.offerWmpUseCaseProvider = offerWmpUseCaseProvider;
  }

  @Override
  public SignAgreementUseCase get() {
    // Nothing is cached, so each get builds a new use case. Whether the four dependencies are
    // shared between builds depends only on what each provider returns.
    return newInstance(appSettingsUseCaseProvider.get(), productOfferUseCaseProvider.get(), cacheDataUseCaseProvider.get(), offerWmpUseCaseProvider.get());
  }

  /**
   * Takes the same providers as the constructor and adds no null checks, so a null provider only
   * shows up as an exception when get runs.
   */
  public static SignAgreementUseCase_Factory create(
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<ProductOfferUseCase> productOfferUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<OfferWmpUseCase> offerWmpUseCaseProvider) {
    return new SignAgreementUseCase_Factory(appSettingsUseCaseProvider, productOfferUseCaseProvider, cacheDataUseCaseProvider, offerWmpUseCaseProvider);
  }

  public static SignAgreementUseCase newInstance(AppSettingsUseCase appSettingsUseCase,
      ProductOfferUseCase productOfferUseCase, CacheDataUseCase cacheDataUseCase,
      OfferWmpUseCase offerWmpUseCase) {
    return new SignAgreementUseCase(appSettingsUseCase, productOfferUseCase, cacheDataUseCase, offerWmpUseCase);
  }
}
