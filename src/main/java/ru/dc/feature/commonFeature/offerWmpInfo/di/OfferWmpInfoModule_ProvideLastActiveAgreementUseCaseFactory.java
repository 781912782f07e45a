/*
 * Builds an OfferWmpInfoUseCase through the module's provideLastActiveAgreementUseCase method,
 * feeding it a handler, a user data use case and a cache data use case from injected providers. A
 * factory made by create keeps the module and the three providers; each get() resolves them in
 * that order and hands them to the static helper, which refuses a null result.
 */
package ru.dc.feature.commonFeature.offerWmpInfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.offerWmpInfo.handler.OfferWmpInfoHandler;
import ru.dc.feature.commonFeature.offerWmpInfo.usecase.OfferWmpInfoUseCase;

public final class OfferWmpInfoModule_ProvideLastActiveAgreementUseCaseFactory implements Factory<OfferWmpInfoUseCase> {
  private final OfferWmpInfoModule module;

  private final Provider<OfferWmpInfoHandler> handlerProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public OfferWmpInfoModule_ProvideLastActiveAgreementUseCaseFactory(OfferWmpInfoModule module,
      Provider<OfferWmpInfoHandler> handlerProvider, Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public OfferWmpInfoUseCase get() {
    // The arguments follow the module method's order of handler, user data, then cache data, which
    // differs from the OfferWmpInfoUseCase constructor order used by OfferWmpInfoUseCase_Factory.
    return provideLastActiveAgreementUseCase(module, handlerProvider.get(), userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static OfferWmpInfoModule_ProvideLastActiveAgreementUseCaseFactory create(OfferWmpInfoModule module,
      Provider<OfferWmpInfoHandler> handlerProvider, Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new OfferWmpInfoModule_ProvideLastActiveAgreementUseCaseFactory(module, handlerProvider, userDataUseCaseProvider, cacheDataUseCaseProvider);
  }

  public static OfferWmpInfoUseCase provideLastActiveAgreementUseCase(OfferWmpInfoModule instance,
      OfferWmpInfoHandler handler, UserDataUseCase useDataUseCase, CacheDataUseCase cacheDataUseCase) {
    // Throws a NullPointerException if the module returns null instead of a use case.
    return Preconditions.checkNotNullFromProvides(instance.provideLastActiveAgreementUseCase(handler, useDataUseCase, cacheDataUseCase));
  }
}
