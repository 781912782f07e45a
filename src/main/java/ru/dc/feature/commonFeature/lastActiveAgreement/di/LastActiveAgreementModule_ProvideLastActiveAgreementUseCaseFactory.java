/*
 * Supplies a LastActiveAgreementUseCase by calling the module's provide method with a
 * LastActiveAgreementHandler and a CacheDataUseCase. Each get() resolves both providers first,
 * then passes them to the static method along with the module stored at construction. That method
 * fails fast on a null result instead of returning it. Because both dependencies are resolved
 * before the module method runs, a failure in either provider happens before any use case is
 * built.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.lastActiveAgreement.handler.LastActiveAgreementHandler;
import ru.dc.feature.commonFeature.lastActiveAgreement.usecase.LastActiveAgreementUseCase;

public final class LastActiveAgreementModule_ProvideLastActiveAgreementUseCaseFactory implements Factory<LastActiveAgreementUseCase> {
  private final LastActiveAgreementModule module;

  private final Provider<LastActiveAgreementHandler> handlerProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public LastActiveAgreementModule_ProvideLastActiveAgreementUseCaseFactory(
      LastActiveAgreementModule module, Provider<LastActiveAgreementHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public LastActiveAgreementUseCase get() {
    return provideLastActiveAgreementUseCase(module, handlerProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static LastActiveAgreementModule_ProvideLastActiveAgreementUseCaseFactory create(
      LastActiveAgreementModule module, Provider<LastActiveAgreementHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new LastActiveAgreementModule_ProvideLastActiveAgreementUseCaseFactory(module, handlerProvider, cacheDataUseCaseProvider);
  }

  public static LastActiveAgreementUseCase provideLastActiveAgreementUseCase(
      LastActiveAgreementModule instance, LastActiveAgreementHandler handler,
      CacheDataUseCase cacheDataUseCase) {
    // A null return from the module method becomes a NullPointerException here, rather than a null
    // use case reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideLastActiveAgreementUseCase(handler, cacheDataUseCase));
  }
}
