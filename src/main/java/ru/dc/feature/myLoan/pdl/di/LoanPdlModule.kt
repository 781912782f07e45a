/*
 * Dagger module that builds LoanPdlUseCase by passing five dependencies from the graph to its
 * constructor, so the component must be able to supply each of them.
 */
package ru.dc.feature.myLoan.pdl.di

import dagger.Module
import dagger.Provides

import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.syncEvents.useCase.SyncEventUseCase
import ru.dc.feature.myLoan.pdl.handler.LoanPdlHandler
import ru.dc.feature.myLoan.pdl.usecase.LoanPdlUseCase

@Module
class LoanPdlModule {

    /**
     * Unscoped, so Dagger calls this for every injection. The constructor arguments are positional
     * and ordered differently from the parameters; keep the handler first and the resource
     * provider third.
     */
    @Provides
    fun provideLoanPdlUseCase(
        dsResourceProviderContext: DsResourceProviderContext,
        userDataUseCase: UserDataUseCase,
        loanPdlHandler: LoanPdlHandler,
        cacheDataUseCase: CacheDataUseCase,
        syncEventUseCase: SyncEventUseCase
    ): LoanPdlUseCase = LoanPdlUseCase(
        loanPdlHandler,
        userDataUseCase,
        dsResourceProviderContext,
        cacheDataUseCase,
        syncEventUseCase
    )
}
