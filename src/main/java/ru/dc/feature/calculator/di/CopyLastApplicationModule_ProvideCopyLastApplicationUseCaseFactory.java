/*
 * Supplies CopyLastApplicationUseCase objects for Dagger through a stored
 * CopyLastApplicationModule. The factory holds providers for a CopyLastApplicationHandler, a
 * UserDataUseCase and a CacheDataUseCase. get() resolves each in that order and passes them, with
 * the module, to provideCopyLastApplicationUseCase(), which calls the module method and throws on
 * a null result. Its product has the type that the CalculatorUseCase factory takes as its fourth
 * dependency.
 */
package ru.dc.feature.calculator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.calculator.handler.CopyLastApplicationHandler;
import ru.dc.feature.calculator.usecase.CopyLastApplicationUseCase;

public final class CopyLastApplicationModule_ProvideCopyLastApplicationUseCaseFactory implements Factory<CopyLastApplicationUseCase> {
  private final CopyLastApplicationModule module;

  /**
   * Provider for the handler, the first value passed to the module method.
   */
  private final Provider<CopyLastApplicationHandler> handlerProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public CopyLastApplicationModule_ProvideCopyLastApplicationUseCaseFactory(
      CopyLastApplicationModule module, Provider<CopyLastApplicationHandler> handlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public CopyLastApplicationUseCase get() {
    // Each call resolves values from all three providers; whether they are reused across calls
    // depends only on their own bindings.
    return provideCopyLastApplicationUseCase(module, handlerProvider.get(), userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static CopyLastApplicationModule_ProvideCopyLastApplicationUseCaseFactory create(
      CopyLastApplicationModule module, Provider<CopyLastApplicationHandler> handlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new CopyLastApplicationModule_ProvideCopyLastApplicationUseCaseFactory(module, handlerProvider, userDataUseCaseProvider, cacheDataUseCaseProvider);
  }

  public static CopyLastApplicationUseCase provideCopyLastApplicationUseCase(
      CopyLastApplicationModule instance, CopyLastApplicationHandler handler, UserDataUseCase uduc,
      CacheDataUseCase cduc) {
    // A null from the module method throws here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCopyLastApplicationUseCase(handler, uduc, cduc));
  }
}
