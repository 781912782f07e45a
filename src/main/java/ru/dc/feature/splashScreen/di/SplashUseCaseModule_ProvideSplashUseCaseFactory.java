/*
 * Turns the instance method provideSplashUseCase of SplashUseCaseModule into a Factory for
 * SplashUseCase. The factory keeps the module object plus providers for SplashHandler,
 * ConfigUseCase and AuthUseCase. get resolves the three providers in that order and passes them,
 * with the module, to the static provideSplashUseCase, which calls the module and rejects a null
 * result. SplashUseCase_Factory, by contrast, builds the type by calling its constructor.
 */
package ru.dc.feature.splashScreen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.authorization.usecase.AuthUseCase;
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase;
import ru.dc.feature.splashScreen.handler.SplashHandler;
import ru.dc.feature.splashScreen.usecase.SplashUseCase;

public final class SplashUseCaseModule_ProvideSplashUseCaseFactory implements Factory<SplashUseCase> {
  /**
   * The module object is kept because provideSplashUseCase on it is not static and has to be
   * called on an instance each time.
   */
  private final SplashUseCaseModule module;

  private final Provider<SplashHandler> handlerProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  public SplashUseCaseModule_ProvideSplashUseCaseFactory(SplashUseCaseModule module,
      Provider<SplashHandler> handlerProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
  }

  @Override
  public SplashUseCase get() {
    return provideSplashUseCase(module, handlerProvider.get(), configUseCaseProvider.get(), authUseCaseProvider.get());
  }

  public static SplashUseCaseModule_ProvideSplashUseCaseFactory create(SplashUseCaseModule module,
      Provider<SplashHandler> handlerProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    return new SplashUseCaseModule_ProvideSplashUseCaseFactory(module, handlerProvider, configUseCaseProvider, authUseCaseProvider);
  }

  public static SplashUseCase provideSplashUseCase(SplashUseCaseModule instance,
      SplashHandler handler, ConfigUseCase configUseCase, AuthUseCase authUseCase) {
    // A null return from the module method becomes an exception here instead of being handed on to
    // whoever asked for the use case.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashUseCase(handler, configUseCase, authUseCase));
  }
}
