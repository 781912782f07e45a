/*
 * Exposes the module method that builds LastActiveApplicationUseCase to Dagger as a factory. It
 * stores the LastActiveApplicationModule instance together with providers for the handler and the
 * CacheDataUseCase. get fetches both from their providers, then calls
 * provideLastActiveApplicationUseCase on the stored module. The static variant of that call lets
 * callers supply a module and its dependencies directly, without building a factory.
 */
package ru.dc.feature.commonFeature.lastActiveApplication.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.lastActiveApplication.handler.LastActiveApplicationHandler;
import ru.dc.feature.commonFeature.lastActiveApplication.usecase.LastActiveApplicationUseCase;

public final class LastActiveApplicationModule_ProvideLastActiveApplicationUseCaseFactory implements Factory<LastActiveApplicationUseCase> {
  private final LastActiveApplicationModule module;

  private final Provider<LastActiveApplicationHandler> handlerProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public LastActiveApplicationModule_ProvideLastActiveApplicationUseCaseFactory(
      LastActiveApplicationModule module, Provider<LastActiveApplicationHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public LastActiveApplicationUseCase get() {
    return provideLastActiveApplicationUseCase(module, handlerProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static LastActiveApplicationModule_ProvideLastActiveApplicationUseCaseFactory create(
      LastActiveApplicationModule module, Provider<LastActiveApplicationHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new LastActiveApplicationModule_ProvideLastActiveApplicationUseCaseFactory(module, handlerProvider, cacheDataUseCaseProvider);
  }

  public static LastActiveApplicationUseCase provideLastActiveApplicationUseCase(
      LastActiveApplicationModule instance, LastActiveApplicationHandler handler,
      CacheDataUseCase cacheDataUseCase) {
    // A null from the module method becomes a NullPointerException here. The use case binding
    // therefore fails at injection time instead of handing null to its dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideLastActiveApplicationUseCase(handler, cacheDataUseCase));
  }
}
