/*
 * Builds ProductOfferUseCase objects for Dagger from eight dependencies: ProductOfferHandler,
 * ApplicationUseCase, AppSettingsUseCase, DsNavigationUseCase, UserDataUseCase, OfferWmpUseCase,
 * CacheDataUseCase and ConfigUseCase. The factory keeps one Provider for each dependency. get
 * resolves all eight and forwards them to newInstance, which calls the ProductOfferUseCase
 * constructor in the same fixed order. create is the static entry point that builds the factory
 * from the providers.
 */
package ru.dc.feature.productOffer.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase;
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;
import ru.dc.feature.commonFeature.offerWmp.usecase.OfferWmpUseCase;
import ru.dc.feature.productOffer.handler.ProductOfferHandler;

public final class ProductOfferUseCase_Factory implements Factory<ProductOfferUseCase> {
  /**
   * Providers are stored unresolved, and nothing is fetched until get runs, so building this
   * factory creates no use-case objects.
   */
  private final Provider<ProductOfferHandler> productOfferHandlerProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<OfferWmpUseCase> offerWmpUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  /**
   * The parameter order matches create and the field assignments. Each Provider is kept exactly as
   * given, with no null check.
   */
  public ProductOfferUseCase_Factory(Provider<ProductOfferHandler> productOfferHandlerProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<OfferWmpUseCase> offerWmpUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider) {
    this.productOfferHandlerProvider = productOfferHandlerProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.dsNavigationUseCaseProvider = dsNavigationUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.offerWmpUseCaseProvider = offerWmpUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
  }

  @Override
  public ProductOfferUseCase get() {
    // Java evaluates these arguments left to right, in the order the constructor expects. Each
    // call builds a new ProductOfferUseCase, and if any provider throws, construction stops before
    // the constructor runs.
    return newInstance(productOfferHandlerProvider.get(), applicationUseCaseProvider.get(), appSettingsUseCaseProvider.get(), dsNavigationUseCaseProvider.get(), userDataUseCaseProvider.get(), offerWmpUseCaseProvider.get(), cacheDataUseCaseProvider.get(), configUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the stateless factories in this package that share
   * one instance, because each factory carries its own eight providers.
   */
  public static ProductOfferUseCase_Factory create(
      Provider<ProductOfferHandler> productOfferHandlerProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<OfferWmpUseCase> offerWmpUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider) {
    return new ProductOfferUseCase_Factory(productOfferHandlerProvider, applicationUseCaseProvider, appSettingsUseCaseProvider, dsNavigationUseCaseProvider, userDataUseCaseProvider, offerWmpUseCaseProvider, cacheDataUseCaseProvider, configUseCaseProvider);}

  /**
   * Builds the use case straight from already-resolved objects, bypassing the providers. get
   * delegates here, so construction is written in one place.
   */
  public static ProductOfferUseCase newInstance(ProductOfferHandler productOfferHandler,
      ApplicationUseCase applicationUseCase, AppSettingsUseCase appSettingsUseCase,
      DsNavigationUseCase dsNavigationUseCase, UserDataUseCase userDataUseCase,
      OfferWmpUseCase offerWmpUseCase, CacheDataUseCase cacheDataUseCase,
      ConfigUseCase configUseCase) {
    return new ProductOfferUseCase(productOfferHandler, applicationUseCase, appSettingsUseCase, dsNavigationUseCase, userDataUseCase, offerWmpUseCase, cacheDataUseCase, configUseCase);
  }
}
