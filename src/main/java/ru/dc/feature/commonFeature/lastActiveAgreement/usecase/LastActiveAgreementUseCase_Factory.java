/*
 * Builds LastActiveAgreementUseCase objects for Dagger from two providers. Each get call fetches a
 * LastActiveAgreementHandler and a CacheDataUseCase and hands both to the use case constructor.
 * create wraps the providers into a factory, and newInstance builds a use case from objects
 * already in hand.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.lastActiveAgreement.handler.LastActiveAgreementHandler;

public final class LastActiveAgreementUseCase_Factory implements Factory<LastActiveAgreementUseCase> {
  private final Provider<LastActiveAgreementHandler> handlerProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public LastActiveAgreementUseCase_Factory(Provider<LastActiveAgreementHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.handlerProvider = handlerProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public LastActiveAgreementUseCase get() {
    // The handler is fetched before the cache use case, matching the constructor's parameter
    // order. An exception thrown by either provider propagates out of get.
    return newInstance(handlerProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static LastActiveAgreementUseCase_Factory create(
      Provider<LastActiveAgreementHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new LastActiveAgreementUseCase_Factory(handlerProvider, cacheDataUseCaseProvider);
  }

  public static LastActiveAgreementUseCase newInstance(LastActiveAgreementHandler handler,
      CacheDataUseCase cacheDataUseCase) {
    return new LastActiveAgreementUseCase(handler, cacheDataUseCase);
  }
}
