/*
 * Wraps the ProductOfferModule method that builds a ProductOfferUseCase so it can be supplied on
 * demand. The factory holds the module instance and eight providers. get() resolves each provider
 * once per call, in declaration order, and forwards the results with the module to the static
 * provideProductOfferUseCase. That static method calls the module's own provideProductOfferUseCase
 * and rejects a null result. create() and the constructor take their arguments in the same order
 * as the module method.
 */
package ru.dc.feature.productOffer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase;
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;
import ru.dc.feature.commonFeature.offerWmp.usecase.OfferWmpUseCase;
import ru.dc.feature.productOffer.handler.ProductOfferHandlerImpl;
import ru.dc.feature.productOffer.usecase.ProductOfferUseCase;

public final class ProductOfferModule_ProvideProductOfferUseCaseFactory implements Factory<ProductOfferUseCase> {
  /**
   * The module instance whose provideProductOfferUseCase does the real construction; unlike the
   * dependencies it is a plain object, not a provider, so the same module is used for every call
   * to get().
   */
  private final ProductOfferModule module;

  /**
   * Typed to the concrete ProductOfferHandlerImpl rather than an interface, so the module method
   * receives the implementation class itself.
   */
  private final Provider<ProductOfferHandlerImpl> productOfferHandlerProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<OfferWmpUseCase> offerWmpUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  public ProductOfferModule_ProvideProductOfferUseCaseFactory(ProductOfferModule module,
      Provider<ProductOfferHandlerImpl> productOfferHandlerProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<OfferWmpUseCase> offerWmpUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider) {
    this.module = module;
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
    // Each of the eight providers is asked for a value every time get() runs; if any provider
    // throws, the module method is never reached and no use case is built.
    return provideProductOfferUseCase(module, productOfferHandlerProvider.get(), applicationUseCaseProvider.get(), appSettingsUseCaseProvider.get(), dsNavigationUseCaseProvider.get(), userDataUseCaseProvider.get(), offerWmpUseCaseProvider.get(), cacheDataUseCaseProvider.get(), configUseCaseProvider.get());
  }

  public static ProductOfferModule_ProvideProductOfferUseCaseFactory create(ProductOfferModule module,
      Provider<ProductOfferHandlerImpl> productOfferHandlerProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<OfferWmpUseCase> offerWmpUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider) {
    return new ProductOfferModule_ProvideProductOfferUseCaseFactory(module, productOfferHandlerProvider, applicationUseCaseProvider, appSettingsUseCaseProvider, dsNavigationUseCaseProvider, userDataUseCaseProvider, offerWmpUseCaseProvider, cacheDataUseCaseProvider, configUseCaseProvider);
  }

  /**
   * Usable without a factory instance by any caller that already holds the module and every
   * dependency.
   */
  public static ProductOfferUseCase provideProductOfferUseCase(ProductOfferModule instance,
      ProductOfferHandlerImpl productOfferHandler, ApplicationUseCase applicationUseCase,
      AppSettingsUseCase appSettingsUseCase, DsNavigationUseCase dsNavigationUseCase,
      UserDataUseCase userDataUseCase, OfferWmpUseCase offerWmpUseCase,
      CacheDataUseCase cacheDataUseCase, ConfigUseCase configUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() never receive a null use case; the argument order here must match the
    // module method's parameter list exactly.
    return Preconditions.checkNotNullFromProvides(instance.provideProductOfferUseCase(productOfferHandler, applicationUseCase, appSettingsUseCase, dsNavigationUseCase, userDataUseCase, offerWmpUseCase, cacheDataUseCase, configUseCase));
  }
}
