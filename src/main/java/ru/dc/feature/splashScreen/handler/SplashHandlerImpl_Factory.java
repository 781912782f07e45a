/*
 * Supplies SplashHandlerImpl objects by asking the AppSettingsUseCase provider on each get call
 * and passing the result to newInstance, which calls the SplashHandlerImpl constructor.
 */
package ru.dc.feature.splashScreen.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;

public final class SplashHandlerImpl_Factory implements Factory<SplashHandlerImpl> {
  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  public SplashHandlerImpl_Factory(Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
  }

  @Override
  public SplashHandlerImpl get() {
    // No result is kept, so every get builds a new SplashHandlerImpl.
    return newInstance(appSettingsUseCaseProvider.get());
  }

  public static SplashHandlerImpl_Factory create(
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    return new SplashHandlerImpl_Factory(appSettingsUseCaseProvider);
  }

  public static SplashHandlerImpl newInstance(AppSettingsUseCase appSettingsUseCase) {
    return new SplashHandlerImpl(appSettingsUseCase);
  }
}
