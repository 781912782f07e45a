/*
 * Exposes ApplicationModule's provideApplicationUseCase method as a Dagger factory for
 * ApplicationUseCase. It holds the module and three providers: one for the handler, one for user
 * data and one for cache data. Each get resolves them in that order and passes the values to the
 * module method. The result must be non-null.
 */
package ru.dc.feature.commonFeature.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.application.handler.ApplicationHandler;
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase;

public final class ApplicationModule_ProvideApplicationUseCaseFactory implements Factory<ApplicationUseCase> {
  /**
   * The same module object serves every get call, because the factory never replaces it after
   * construction.
   */
  private final ApplicationModule module;

  private final Provider<ApplicationHandler> handlerProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public ApplicationModule_ProvideApplicationUseCaseFactory(ApplicationModule module,
      Provider<ApplicationHandler> handlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public ApplicationUseCase get() {
    // The providers are asked again on every call, so whether a new use case shares a handler with
    // earlier ones depends on how those providers are set up, not on this class.
    return provideApplicationUseCase(module, handlerProvider.get(), userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static ApplicationModule_ProvideApplicationUseCaseFactory create(
      ApplicationModule module, Provider<ApplicationHandler> handlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new ApplicationModule_ProvideApplicationUseCaseFactory(module, handlerProvider, userDataUseCaseProvider, cacheDataUseCaseProvider);
  }

  public static ApplicationUseCase provideApplicationUseCase(ApplicationModule module,
      ApplicationHandler handler, UserDataUseCase userDataUseCase,
      CacheDataUseCase cacheDataUseCase) {
    // A null from the module method raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideApplicationUseCase(handler, userDataUseCase, cacheDataUseCase));
  }
}
