/*
 * Builds AuthHandlerImpl for Dagger from seven Providers. They cover the auth repository, two
 * mappers, the user and cache data use cases, the applications use case and the
 * last-active-agreement use case. get() resolves every provider on each call, left to right, and
 * passes the values by position through newInstance into the AuthHandlerImpl constructor. create
 * mirrors the constructor as a static method, and newInstance allows construction when the
 * dependencies are already in hand.
 */
package ru.dc.feature.authorization.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.authorization.mapper.AuthCodeMapper;
import ru.dc.feature.authorization.mapper.AuthLoginMapper;
import ru.dc.feature.authorization.repository.AuthRepository;
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase;
import ru.dc.feature.commonFeature.lastActiveAgreement.usecase.LastActiveAgreementUseCase;

public final class AuthHandlerImpl_Factory implements Factory<AuthHandlerImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AuthCodeMapper> authCodeMapperProvider;

  private final Provider<AuthLoginMapper> authLoginMapperProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<ApplicationsUseCase> applicationsUseCaseProvider;

  private final Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider;

  /**
   * Only the Provider references are stored here. No dependency is created until get(), so
   * building the factory triggers none of the providers.
   */
  public AuthHandlerImpl_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthCodeMapper> authCodeMapperProvider,
      Provider<AuthLoginMapper> authLoginMapperProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.authCodeMapperProvider = authCodeMapperProvider;
    this.authLoginMapperProvider = authLoginMapperProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.applicationsUseCaseProvider = applicationsUseCaseProvider;
    this.lastActiveAgreementUseCaseProvider = lastActiveAgreementUseCaseProvider;
  }

  @Override
  public AuthHandlerImpl get() {
    // Each call produces a separate AuthHandlerImpl. If any provider throws, the exception escapes
    // before construction.
    return newInstance(authRepositoryProvider.get(), authCodeMapperProvider.get(), authLoginMapperProvider.get(), userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get(), applicationsUseCaseProvider.get(), lastActiveAgreementUseCaseProvider.get());
  }

  public static AuthHandlerImpl_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthCodeMapper> authCodeMapperProvider,
      Provider<AuthLoginMapper> authLoginMapperProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider) {
    return new AuthHandlerImpl_Factory(authRepositoryProvider, authCodeMapperProvider, authLoginMapperProvider, userDataUseCaseProvider, cacheDataUseCaseProvider, applicationsUseCaseProvider, lastActiveAgreementUseCaseProvider);
  }

  /**
   * The two mapper parameters have different types, AuthCodeMapper and AuthLoginMapper, as do all
   * seven parameters. The compiler therefore catches any reordering against the AuthHandlerImpl
   * constructor.
   */
  public static AuthHandlerImpl newInstance(AuthRepository repository, AuthCodeMapper mapper,
      AuthLoginMapper loginMapper, UserDataUseCase uduc, CacheDataUseCase cduc,
      ApplicationsUseCase auc, LastActiveAgreementUseCase laauc) {
    return new AuthHandlerImpl(repository, mapper, loginMapper, uduc, cduc, auc, laauc);
  }
}
