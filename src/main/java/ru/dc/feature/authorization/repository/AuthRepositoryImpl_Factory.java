/*
 * Builds AuthRepositoryImpl objects for Dagger from an AuthCodeApi and an AuthLoginApi. create()
 * wraps the two providers in a new factory. Each get() asks both providers for a value and passes
 * them, code API first, to newInstance(), which calls the constructor directly.
 */
package ru.dc.feature.authorization.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.auth.AuthCodeApi;
import ru.dc.network.api.auth.AuthLoginApi;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthCodeApi> authCodeApiProvider;

  private final Provider<AuthLoginApi> authLoginApiProvider;

  public AuthRepositoryImpl_Factory(Provider<AuthCodeApi> authCodeApiProvider,
      Provider<AuthLoginApi> authLoginApiProvider) {
    this.authCodeApiProvider = authCodeApiProvider;
    this.authLoginApiProvider = authLoginApiProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Both providers are queried on every call, so whether the APIs are shared between
    // repositories depends on how they are bound, not on this factory.
    return newInstance(authCodeApiProvider.get(), authLoginApiProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<AuthCodeApi> authCodeApiProvider,
      Provider<AuthLoginApi> authLoginApiProvider) {
    return new AuthRepositoryImpl_Factory(authCodeApiProvider, authLoginApiProvider);
  }

  public static AuthRepositoryImpl newInstance(AuthCodeApi authCodeApi, AuthLoginApi authLoginApi) {
    return new AuthRepositoryImpl(authCodeApi, authLoginApi);
  }
}
