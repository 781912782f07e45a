/*
 * Wraps AuthModule.provideAuthUseCase as a Dagger Factory for AuthUseCase. It keeps the module
 * instance plus four Providers. Each get() resolves the handler, app settings, resource context
 * and user data in that order and passes them, with the module, to the static provideAuthUseCase.
 * That method calls the module and rejects a null result. Unlike a constructor factory, this one
 * leaves the choice of AuthUseCase implementation to AuthModule.
 */
package ru.dc.feature.authorization.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.authorization.handler.AuthHandler;
import ru.dc.feature.authorization.usecase.AuthUseCase;

public final class AuthModule_ProvideAuthUseCaseFactory implements Factory<AuthUseCase> {
  /**
   * The module is held directly rather than through a Provider because provideAuthUseCase is an
   * instance method of the module.
   */
  private final AuthModule module;

  /**
   * Supplies the AuthHandler passed as the first argument to the module method.
   */
  private final Provider<AuthHandler> getAuthCodeHandlerProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<DsResourceProviderContext> contextProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public AuthModule_ProvideAuthUseCaseFactory(AuthModule module,
      Provider<AuthHandler> getAuthCodeHandlerProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<DsResourceProviderContext> contextProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.module = module;
    this.getAuthCodeHandlerProvider = getAuthCodeHandlerProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.contextProvider = contextProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  @Override
  public AuthUseCase get() {
    return provideAuthUseCase(module, getAuthCodeHandlerProvider.get(), appSettingsUseCaseProvider.get(), contextProvider.get(), userDataUseCaseProvider.get());
  }

  public static AuthModule_ProvideAuthUseCaseFactory create(AuthModule module,
      Provider<AuthHandler> getAuthCodeHandlerProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<DsResourceProviderContext> contextProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new AuthModule_ProvideAuthUseCaseFactory(module, getAuthCodeHandlerProvider, appSettingsUseCaseProvider, contextProvider, userDataUseCaseProvider);
  }

  public static AuthUseCase provideAuthUseCase(AuthModule module, AuthHandler handler,
      AppSettingsUseCase asuc, DsResourceProviderContext context, UserDataUseCase uduc) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() never
    // receive a null AuthUseCase.
    return Preconditions.checkNotNullFromProvides(module.provideAuthUseCase(handler, asuc, context, uduc));
  }
}
