/*
 * Assembles AuthUseCase objects for Dagger from four dependencies: a DsResourceProviderContext, an
 * AuthHandler, an AppSettingsUseCase and a UserDataUseCase. create() stores the four providers in
 * a new factory. get() pulls one value from each provider and hands them to newInstance(), which
 * calls the AuthUseCase constructor with the arguments in that same order.
 */
package ru.dc.feature.authorization.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.authorization.handler.AuthHandler;

public final class AuthUseCase_Factory implements Factory<AuthUseCase> {
  private final Provider<DsResourceProviderContext> contextProvider;

  /**
   * Provider for the AuthHandler, the second argument given to AuthUseCase.
   */
  private final Provider<AuthHandler> getAuthCodeHandlerProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public AuthUseCase_Factory(Provider<DsResourceProviderContext> contextProvider,
      Provider<AuthHandler> getAuthCodeHandlerProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getAuthCodeHandlerProvider = getAuthCodeHandlerProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  @Override
  public AuthUseCase get() {
    // Every provider is resolved, left to right, before the constructor runs, so an exception from
    // any provider stops construction before an AuthUseCase exists.
    return newInstance(contextProvider.get(), getAuthCodeHandlerProvider.get(), appSettingsUseCaseProvider.get(), userDataUseCaseProvider.get());
  }

  public static AuthUseCase_Factory create(Provider<DsResourceProviderContext> contextProvider,
      Provider<AuthHandler> getAuthCodeHandlerProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new AuthUseCase_Factory(contextProvider, getAuthCodeHandlerProvider, appSettingsUseCaseProvider, userDataUseCaseProvider);
  }

  /**
   * Static so that code already holding the four dependencies can build an AuthUseCase without a
   * factory instance.
   */
  public static AuthUseCase newInstance(DsResourceProviderContext context, AuthHandler handler,
      AppSettingsUseCase asuc, UserDataUseCase uduc) {
    return new AuthUseCase(context, handler, asuc, uduc);
  }
}
