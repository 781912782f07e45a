/*
 * Adapts OfferTermsModule.provideProductOfferUseCase for Dagger as a Factory<OfferTermsUseCase>.
 * The factory keeps the module instance plus five providers. Each get() resolves all five in order
 * and forwards them, with the module, to the static provideProductOfferUseCase, which calls the
 * module method and rejects a null result. The value produced is an OfferTermsUseCase, and
 * ProductOfferUseCase is only one of its five inputs.
 */
package ru.dc.feature.offerTerms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase;
import ru.dc.feature.offerTerms.usecase.OfferTermsUseCase;
import ru.dc.feature.productOffer.usecase.ProductOfferUseCase;

public final class OfferTermsModule_ProvideProductOfferUseCaseFactory implements Factory<OfferTermsUseCase> {
  /**
   * Needed because the module's provide method is an instance method, so get() must call it on
   * this object.
   */
  private final OfferTermsModule module;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<ProductOfferUseCase> productOfferUseCaseProvider;

  private final Provider<DsResourceProviderContext> dsResourceProviderContextProvider;

  public OfferTermsModule_ProvideProductOfferUseCaseFactory(OfferTermsModule module,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<ProductOfferUseCase> productOfferUseCaseProvider,
      Provider<DsResourceProviderContext> dsResourceProviderContextProvider) {
    this.module = module;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.productOfferUseCaseProvider = productOfferUseCaseProvider;
    this.dsResourceProviderContextProvider = dsResourceProviderContextProvider;
  }

  @Override
  public OfferTermsUseCase get() {
    // Dependencies are resolved in parameter order on every call, while the same module instance
    // is reused across calls.
    return provideProductOfferUseCase(module, appSettingsUseCaseProvider.get(), cacheDataUseCaseProvider.get(), configUseCaseProvider.get(), productOfferUseCaseProvider.get(), dsResourceProviderContextProvider.get());
  }

  public static OfferTermsModule_ProvideProductOfferUseCaseFactory create(OfferTermsModule module,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<ProductOfferUseCase> productOfferUseCaseProvider,
      Provider<DsResourceProviderContext> dsResourceProviderContextProvider) {
    return new OfferTermsModule_ProvideProductOfferUseCaseFactory(module, appSettingsUseCaseProvider, cacheDataUseCaseProvider, configUseCaseProvider, productOfferUseCaseProvider, dsResourceProviderContextProvider);
  }

  /**
   * Static form usable without a factory: the caller passes the module and inputs that are already
   * resolved. checkNotNullFromProvides throws if the module method returns null, so a missing use
   * case shows up here instead of where it is later used.
   */
  public static OfferTermsUseCase provideProductOfferUseCase(OfferTermsModule instance,
      AppSettingsUseCase asuc, CacheDataUseCase cduc, ConfigUseCase cuc, ProductOfferUseCase pouc,
      DsResourceProviderContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductOfferUseCase(asuc, cduc, cuc, pouc, context));
  }
}
