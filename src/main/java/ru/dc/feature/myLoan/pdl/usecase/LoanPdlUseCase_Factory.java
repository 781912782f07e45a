/*
 * Builds LoanPdlUseCase objects for the Dagger graph from five providers, one of which supplies
 * the LoanPdlHandler made by its own factory. create() wraps the providers, get() resolves every
 * one of them and passes the results through newInstance, and each get() call returns a new use
 * case object.
 */
package ru.dc.feature.myLoan.pdl.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.syncEvents.useCase.SyncEventUseCase;
import ru.dc.feature.myLoan.pdl.handler.LoanPdlHandler;

public final class LoanPdlUseCase_Factory implements Factory<LoanPdlUseCase> {
  /**
   * The handler comes through a Provider as well, so a new handler may be built for each use case,
   * depending on how that provider is scoped.
   */
  private final Provider<LoanPdlHandler> loanPdlHandlerProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<DsResourceProviderContext> contextProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<SyncEventUseCase> syncEventUseCaseProvider;

  public LoanPdlUseCase_Factory(Provider<LoanPdlHandler> loanPdlHandlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<DsResourceProviderContext> contextProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<SyncEventUseCase> syncEventUseCaseProvider) {
    this.loanPdlHandlerProvider = loanPdlHandlerProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.contextProvider = contextProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.syncEventUseCaseProvider = syncEventUseCaseProvider;
  }

  @Override
  public LoanPdlUseCase get() {
    // Argument order follows LoanPdlUseCase's constructor: handler, user data, resource context,
    // cache data, then sync events.
    return newInstance(loanPdlHandlerProvider.get(), userDataUseCaseProvider.get(), contextProvider.get(), cacheDataUseCaseProvider.get(), syncEventUseCaseProvider.get());
  }

  public static LoanPdlUseCase_Factory create(Provider<LoanPdlHandler> loanPdlHandlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<DsResourceProviderContext> contextProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<SyncEventUseCase> syncEventUseCaseProvider) {
    return new LoanPdlUseCase_Factory(loanPdlHandlerProvider, userDataUseCaseProvider, contextProvider, cacheDataUseCaseProvider, syncEventUseCaseProvider);
  }

  public static LoanPdlUseCase newInstance(LoanPdlHandler handler, UserDataUseCase uduc,
      DsResourceProviderContext context, CacheDataUseCase cduc, SyncEventUseCase seuc) {
    // Performs no null checks of its own.
    return new LoanPdlUseCase(handler, uduc, context, cduc, seuc);
  }
}
