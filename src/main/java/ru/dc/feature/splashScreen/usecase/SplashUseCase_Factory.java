/*
 * Builds SplashUseCase objects through the SplashUseCase constructor from a SplashHandler, a
 * ConfigUseCase and an AuthUseCase. On each call, get resolves the three providers in that order
 * and passes the values to newInstance. The public constructor and create take the same arguments
 * and give the same factory.
 */
package ru.dc.feature.splashScreen.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.authorization.usecase.AuthUseCase;
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase;
import ru.dc.feature.splashScreen.handler.SplashHandler;

public final class SplashUseCase_Factory implements Factory<SplashUseCase> {
  private final Provider<SplashHandler> splashHandlerProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  public SplashUseCase_Factory(Provider<SplashHandler> splashHandlerProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<AuthUseCase> authUseCaseProvider) {
    this.splashHandlerProvider = splashHandlerProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
  }

  @Override
  public SplashUseCase get() {
    // Nothing is cached here, so each get returns a new SplashUseCase made from whatever the three
    // providers return at that moment.
    return newInstance(splashHandlerProvider.get(), configUseCaseProvider.get(), authUseCaseProvider.get());
  }

  public static SplashUseCase_Factory create(Provider<SplashHandler> splashHandlerProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<AuthUseCase> authUseCaseProvider) {
    return new SplashUseCase_Factory(splashHandlerProvider, configUseCaseProvider, authUseCaseProvider);
  }

  /**
   * Can be used directly when the three dependencies already exist, with no providers involved.
   */
  public static SplashUseCase newInstance(SplashHandler splashHandler, ConfigUseCase configUseCase,
      AuthUseCase authUseCase) {
    return new SplashUseCase(splashHandler, configUseCase, authUseCase);
  }
}
