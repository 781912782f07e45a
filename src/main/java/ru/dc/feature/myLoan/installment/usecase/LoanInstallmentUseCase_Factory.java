/*
 * Supplies LoanInstallmentUseCase objects to Dagger from four providers: the resource context, the
 * cache use case, the sync-event use case and the installment handler. get() resolves each
 * provider at call time and passes the results to newInstance, which alone calls the use case
 * constructor. create wraps providers in a new factory, and newInstance serves callers that
 * already hold the four dependencies.
 */
package ru.dc.feature.myLoan.installment.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.syncEvents.useCase.SyncEventUseCase;
import ru.dc.feature.myLoan.installment.handler.LoanInstallmentHandler;

public final class LoanInstallmentUseCase_Factory implements Factory<LoanInstallmentUseCase> {
  private final Provider<DsResourceProviderContext> providerContextProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<SyncEventUseCase> syncEventUseCaseProvider;

  /**
   * The handler is taken through a provider like the other dependencies, so it is not built until
   * this factory's get() runs.
   */
  private final Provider<LoanInstallmentHandler> loanInstallmentHandlerProvider;

  public LoanInstallmentUseCase_Factory(Provider<DsResourceProviderContext> providerContextProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<SyncEventUseCase> syncEventUseCaseProvider,
      Provider<LoanInstallmentHandler> loanInstallmentHandlerProvider) {
    this.providerContextProvider = providerContextProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.syncEventUseCaseProvider = syncEventUseCaseProvider;
    this.loanInstallmentHandlerProvider = loanInstallmentHandlerProvider;
  }

  @Override
  public LoanInstallmentUseCase get() {
    // Arguments are evaluated left to right; if an earlier provider throws, the handler provider
    // is never asked and no use case is built.
    return newInstance(providerContextProvider.get(), cacheDataUseCaseProvider.get(), syncEventUseCaseProvider.get(), loanInstallmentHandlerProvider.get());
  }

  public static LoanInstallmentUseCase_Factory create(
      Provider<DsResourceProviderContext> providerContextProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<SyncEventUseCase> syncEventUseCaseProvider,
      Provider<LoanInstallmentHandler> loanInstallmentHandlerProvider) {
    return new LoanInstallmentUseCase_Factory(providerContextProvider, cacheDataUseCaseProvider, syncEventUseCaseProvider, loanInstallmentHandlerProvider);
  }

  /**
   * The four parameters differ in type, so their order is checked by the compiler when this call
   * or the constructor changes.
   */
  public static LoanInstallmentUseCase newInstance(DsResourceProviderContext providerContext,
      CacheDataUseCase cacheDataUseCase, SyncEventUseCase syncEventUseCase,
      LoanInstallmentHandler loanInstallmentHandler) {
    return new LoanInstallmentUseCase(providerContext, cacheDataUseCase, syncEventUseCase, loanInstallmentHandler);
  }
}
