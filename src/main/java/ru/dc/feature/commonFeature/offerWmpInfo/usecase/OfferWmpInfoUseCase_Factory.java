/*
 * Constructs OfferWmpInfoUseCase objects by calling its constructor with a handler, a cache data
 * use case and a user data use case, in that order. The factory stores one provider per
 * dependency, and get() resolves all three and passes them to the static newInstance.
 */
package ru.dc.feature.commonFeature.offerWmpInfo.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.offerWmpInfo.handler.OfferWmpInfoHandler;

public final class OfferWmpInfoUseCase_Factory implements Factory<OfferWmpInfoUseCase> {
  private final Provider<OfferWmpInfoHandler> handlerProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public OfferWmpInfoUseCase_Factory(Provider<OfferWmpInfoHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.handlerProvider = handlerProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  @Override
  public OfferWmpInfoUseCase get() {
    // Providers are read on each call with no caching, so a fresh use case is built every time.
    return newInstance(handlerProvider.get(), cacheDataUseCaseProvider.get(), userDataUseCaseProvider.get());
  }

  public static OfferWmpInfoUseCase_Factory create(Provider<OfferWmpInfoHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new OfferWmpInfoUseCase_Factory(handlerProvider, cacheDataUseCaseProvider, userDataUseCaseProvider);
  }

  /**
   * Cache data comes before user data here, matching the constructor; the module's
   * provideLastActiveAgreementUseCase helper takes them the other way round.
   */
  public static OfferWmpInfoUseCase newInstance(OfferWmpInfoHandler handler,
      CacheDataUseCase cacheDataUseCase, UserDataUseCase userDataUseCase) {
    return new OfferWmpInfoUseCase(handler, cacheDataUseCase, userDataUseCase);
  }
}
