/*
 * Supplies LoanPdlUseCase objects to Dagger by calling LoanPdlModule.provideLoanPdlUseCase with
 * five resolved dependencies. Unlike a constructor factory, it keeps the module instance itself,
 * because the provide method is an instance method whose body lives in the module. get() resolves
 * the five providers at call time and passes them, with the module, to the static
 * provideLoanPdlUseCase. That method rejects a null result, so a module returning null fails here
 * instead of later in a consumer.
 */
package ru.dc.feature.myLoan.pdl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.syncEvents.useCase.SyncEventUseCase;
import ru.dc.feature.myLoan.pdl.handler.LoanPdlHandler;
import ru.dc.feature.myLoan.pdl.usecase.LoanPdlUseCase;

public final class LoanPdlModule_ProvideLoanPdlUseCaseFactory implements Factory<LoanPdlUseCase> {
  /**
   * The module is held directly rather than through a provider, because provideLoanPdlUseCase must
   * be called on this exact instance.
   */
  private final LoanPdlModule module;

  private final Provider<DsResourceProviderContext> dsResourceProviderContextProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<LoanPdlHandler> loanPdlHandlerProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<SyncEventUseCase> syncEventUseCaseProvider;

  public LoanPdlModule_ProvideLoanPdlUseCaseFactory(LoanPdlModule module,
      Provider<DsResourceProviderContext> dsResourceProviderContextProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<LoanPdlHandler> loanPdlHandlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<SyncEventUseCase> syncEventUseCaseProvider) {
    this.module = module;
    this.dsResourceProviderContextProvider = dsResourceProviderContextProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.loanPdlHandlerProvider = loanPdlHandlerProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.syncEventUseCaseProvider = syncEventUseCaseProvider;
  }

  @Override
  public LoanPdlUseCase get() {
    // The providers are resolved left to right in the order listed; an exception from one stops
    // the rest from being asked and no use case is returned.
    return provideLoanPdlUseCase(module, dsResourceProviderContextProvider.get(), userDataUseCaseProvider.get(), loanPdlHandlerProvider.get(), cacheDataUseCaseProvider.get(), syncEventUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the caller supplies the module instance
   * together with the five providers.
   */
  public static LoanPdlModule_ProvideLoanPdlUseCaseFactory create(LoanPdlModule module,
      Provider<DsResourceProviderContext> dsResourceProviderContextProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<LoanPdlHandler> loanPdlHandlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<SyncEventUseCase> syncEventUseCaseProvider) {
    return new LoanPdlModule_ProvideLoanPdlUseCaseFactory(module, dsResourceProviderContextProvider, userDataUseCaseProvider, loanPdlHandlerProvider, cacheDataUseCaseProvider, syncEventUseCaseProvider);
  }

  public static LoanPdlUseCase provideLoanPdlUseCase(LoanPdlModule instance,
      DsResourceProviderContext dsResourceProviderContext, UserDataUseCase userDataUseCase,
      LoanPdlHandler loanPdlHandler, CacheDataUseCase cacheDataUseCase,
      SyncEventUseCase syncEventUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null
    // and otherwise returns the use case unchanged, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoanPdlUseCase(dsResourceProviderContext, userDataUseCase, loanPdlHandler, cacheDataUseCase, syncEventUseCase));
  }
}
