/*
 * Creates AuthCodeViewModel instances for Dagger, each built around an AuthUseCase taken from the
 * stored provider. create() returns a new factory for that provider, and get() fetches the use
 * case and passes it to newInstance().
 */
package ru.dc.feature.authorization.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.authorization.usecase.AuthUseCase;

public final class AuthCodeViewModel_Factory implements Factory<AuthCodeViewModel> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  public AuthCodeViewModel_Factory(Provider<AuthUseCase> authUseCaseProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
  }

  @Override
  public AuthCodeViewModel get() {
    // A new view model is constructed on each call; only the AuthUseCase may be reused, depending
    // on its own binding.
    return newInstance(authUseCaseProvider.get());
  }

  public static AuthCodeViewModel_Factory create(Provider<AuthUseCase> authUseCaseProvider) {
    return new AuthCodeViewModel_Factory(authUseCaseProvider);
  }

  public static AuthCodeViewModel newInstance(AuthUseCase auc) {
    return new AuthCodeViewModel(auc);
  }
}
