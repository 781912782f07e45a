/*
 * Exposes PaymentsPartialsModule.providePaymentsPartialsUseCase as a Dagger factory that joins a
 * PaymentsPartialsHandler and a CacheDataUseCase through the stored module. Get resolves the
 * handler first and then the cache use case, and hands both to the module method. The module
 * object is fixed when the factory is created and is reused for every use case.
 */
package ru.dc.feature.commonFeature.payments.partials.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.payments.partials.handler.PaymentsPartialsHandler;
import ru.dc.feature.commonFeature.payments.partials.usecase.PaymentsPartialsUseCase;

public final class PaymentsPartialsModule_ProvidePaymentsPartialsUseCaseFactory implements Factory<PaymentsPartialsUseCase> {
  private final PaymentsPartialsModule module;

  private final Provider<PaymentsPartialsHandler> handlerProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public PaymentsPartialsModule_ProvidePaymentsPartialsUseCaseFactory(
      PaymentsPartialsModule module, Provider<PaymentsPartialsHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public PaymentsPartialsUseCase get() {
    // Both providers are asked on every call, so whether use cases share a handler or cache use
    // case depends on what those providers return.
    return providePaymentsPartialsUseCase(module, handlerProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static PaymentsPartialsModule_ProvidePaymentsPartialsUseCaseFactory create(
      PaymentsPartialsModule module, Provider<PaymentsPartialsHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new PaymentsPartialsModule_ProvidePaymentsPartialsUseCaseFactory(module, handlerProvider, cacheDataUseCaseProvider);
  }

  public static PaymentsPartialsUseCase providePaymentsPartialsUseCase(
      PaymentsPartialsModule instance, PaymentsPartialsHandler handler,
      CacheDataUseCase cacheDataUseCase) {
    // A null from the module method throws a NullPointerException here rather than letting a null
    // use case into the graph.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsPartialsUseCase(handler, cacheDataUseCase));
  }
}
