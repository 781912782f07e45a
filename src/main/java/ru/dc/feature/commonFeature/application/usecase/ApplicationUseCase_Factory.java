/*
 * Builds ApplicationUseCase objects by calling the constructor with an ApplicationHandler, a
 * UserDataUseCase and a CacheDataUseCase. The three providers are kept from construction and
 * resolved only inside get, in argument order: handler, then user data, then cache data. This is
 * the constructor path; ApplicationModule_ProvideApplicationUseCaseFactory reaches the same type
 * through the module method and adds a null check.
 */
package ru.dc.feature.commonFeature.application.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.application.handler.ApplicationHandler;

public final class ApplicationUseCase_Factory implements Factory<ApplicationUseCase> {
  private final Provider<ApplicationHandler> applicationHandlerProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public ApplicationUseCase_Factory(Provider<ApplicationHandler> applicationHandlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.applicationHandlerProvider = applicationHandlerProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public ApplicationUseCase get() {
    // Each call builds a new use case object around whatever the three providers return at that
    // moment.
    return newInstance(applicationHandlerProvider.get(), userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static ApplicationUseCase_Factory create(
      Provider<ApplicationHandler> applicationHandlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new ApplicationUseCase_Factory(applicationHandlerProvider, userDataUseCaseProvider, cacheDataUseCaseProvider);
  }

  /**
   * Lets callers that already hold all three dependencies skip the providers; the parameters are
   * passed in the same order the constructor takes them.
   */
  public static ApplicationUseCase newInstance(ApplicationHandler applicationHandler,
      UserDataUseCase userDataUseCase, CacheDataUseCase cacheDataUseCase) {
    return new ApplicationUseCase(applicationHandler, userDataUseCase, cacheDataUseCase);
  }
}
