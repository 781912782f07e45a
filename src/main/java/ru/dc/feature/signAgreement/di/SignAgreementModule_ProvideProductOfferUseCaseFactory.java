/*
 * Produces a SignAgreementUseCase by delegating to a method on a SignAgreementModule instance. The
 * method receives app settings, cached data, product offer and WMP offer use cases. The factory
 * keeps the module and four providers. On get(), it resolves each provider once and passes the
 * results, with the module, to the static provideProductOfferUseCase. That static method calls the
 * module and rejects a null result. How the use case is built is decided entirely by the module
 * method.
 */
package ru.dc.feature.signAgreement.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.offerWmp.usecase.OfferWmpUseCase;
import ru.dc.feature.productOffer.usecase.ProductOfferUseCase;
import ru.dc.feature.signAgreement.usecase.SignAgreementUseCase;

public final class SignAgreementModule_ProvideProductOfferUseCaseFactory implements Factory<SignAgreementUseCase> {
  /**
   * Unlike the provider fields, this is a concrete module object, and the module decides how the
   * use case is built.
   */
  private final SignAgreementModule module;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<ProductOfferUseCase> productOfferUseCaseProvider;

  private final Provider<OfferWmpUseCase> offerWmpUseCaseProvider;

  public SignAgreementModule_ProvideProductOfferUseCaseFactory(SignAgreementModule module,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ProductOfferUseCase> productOfferUseCaseProvider,
      Provider<OfferWmpUseCase> offerWmpUseCaseProvider) {
    this.module = module;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.productOfferUseCaseProvider = productOfferUseCaseProvider;
    this.offerWmpUseCaseProvider = offerWmpUseCaseProvider;
  }

  /**
   * Resolves the four providers left to right on each call; whether repeated calls yield the same
   * use case depends on the module method, not on this factory.
   */
  @Override
  public SignAgreementUseCase get() {
    return provideProductOfferUseCase(module, appSettingsUseCaseProvider.get(), cacheDataUseCaseProvider.get(), productOfferUseCaseProvider.get(), offerWmpUseCaseProvider.get());
  }

  /**
   * Only wraps the module and providers; nothing is resolved until get().
   */
  public static SignAgreementModule_ProvideProductOfferUseCaseFactory create(
      SignAgreementModule module, Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ProductOfferUseCase> productOfferUseCaseProvider,
      Provider<OfferWmpUseCase> offerWmpUseCaseProvider) {
    return new SignAgreementModule_ProvideProductOfferUseCaseFactory(module, appSettingsUseCaseProvider, cacheDataUseCaseProvider, productOfferUseCaseProvider, offerWmpUseCaseProvider);
  }

  /**
   * Despite the method name, the result type is SignAgreementUseCase. A null return from the
   * module triggers a NullPointerException via checkNotNullFromProvides instead of passing null on
   * to dependents.
   */
  public static SignAgreementUseCase provideProductOfferUseCase(SignAgreementModule instance,
      AppSettingsUseCase appSettingsUseCase, CacheDataUseCase cacheDataUseCase,
      ProductOfferUseCase productOfferUseCase, OfferWmpUseCase offerWmpUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductOfferUseCase(appSettingsUseCase, cacheDataUseCase, productOfferUseCase, offerWmpUseCase));
  }
}
