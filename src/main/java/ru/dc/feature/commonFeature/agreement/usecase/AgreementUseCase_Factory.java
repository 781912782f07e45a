/*
 * Builds AgreementUseCase objects from an AgreementHandler and a CacheDataUseCase. Both arrive as
 * providers, so nothing is resolved until get runs. Then the handler provider is asked first and
 * the cache provider second, and newInstance passes both values to the constructor.
 */
package ru.dc.feature.commonFeature.agreement.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.agreement.handler.AgreementHandler;

public final class AgreementUseCase_Factory implements Factory<AgreementUseCase> {
  private final Provider<AgreementHandler> agreementHandlerProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public AgreementUseCase_Factory(Provider<AgreementHandler> agreementHandlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.agreementHandlerProvider = agreementHandlerProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public AgreementUseCase get() {
    return newInstance(agreementHandlerProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static AgreementUseCase_Factory create(
      Provider<AgreementHandler> agreementHandlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new AgreementUseCase_Factory(agreementHandlerProvider, cacheDataUseCaseProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies;
   * it adds no null checks of its own.
   */
  public static AgreementUseCase newInstance(AgreementHandler agreementHandler,
      CacheDataUseCase cacheDataUseCase) {
    return new AgreementUseCase(agreementHandler, cacheDataUseCase);
  }
}
