/*
 * Supplies PaymentsPartialsUseCase objects through Dagger's Factory interface. create() only wraps
 * the two dependency providers, so nothing is resolved until get() runs. Each get() asks the
 * handler provider and then the cache-data provider for an instance and passes both to
 * newInstance(), which calls the use case constructor. Nothing is cached here, so every get()
 * builds a new use case.
 */
package ru.dc.feature.commonFeature.payments.partials.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.payments.partials.handler.PaymentsPartialsHandler;

public final class PaymentsPartialsUseCase_Factory implements Factory<PaymentsPartialsUseCase> {
  private final Provider<PaymentsPartialsHandler> paymentsPartialsHandlerProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public PaymentsPartialsUseCase_Factory(
      Provider<PaymentsPartialsHandler> paymentsPartialsHandlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.paymentsPartialsHandlerProvider = paymentsPartialsHandlerProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public PaymentsPartialsUseCase get() {
    // Java evaluates arguments left to right, so the handler is always resolved before the
    // cache-data use case, and an exception from either stops construction.
    return newInstance(paymentsPartialsHandlerProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static PaymentsPartialsUseCase_Factory create(
      Provider<PaymentsPartialsHandler> paymentsPartialsHandlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new PaymentsPartialsUseCase_Factory(
        paymentsPartialsHandlerProvider, cacheDataUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds both collaborators can build the use case without any
   * providers.
   */
  public static PaymentsPartialsUseCase newInstance(PaymentsPartialsHandler paymentsPartialsHandler,
      CacheDataUseCase cacheDataUseCase) {
    return new PaymentsPartialsUseCase(paymentsPartialsHandler, cacheDataUseCase);
  }
}
