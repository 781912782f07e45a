/*
 * Builds the early-repayment handler, its use case and its mapper for Dagger; these providers are
 * unscoped, so each injection creates a new instance, and the remaining dependencies must come
 * from elsewhere in the graph.
 */
package ru.dc.feature.earlyRepayment.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.payments.getRepaymentLink.usecase.GetRepaymentLinkUseCase
import ru.dc.feature.earlyRepayment.handler.EarlyRepaymentHandler
import ru.dc.feature.earlyRepayment.mapper.EarlyRepaymentMapper
import ru.dc.feature.earlyRepayment.repository.EarlyRepaymentRepository
import ru.dc.feature.earlyRepayment.usecase.EarlyRepaymentUseCase

@Module
class EarlyRepaymentModule {

    @Provides
    fun provideEarlyRepaymentUseCase(
        handler: EarlyRepaymentHandler
    ) = EarlyRepaymentUseCase(handler)

    /**
     * Arguments are passed positionally in the handler constructor's order, which differs from
     * this parameter list; every type is distinct, so a wrong order fails to compile.
     */
    @Provides
    fun provideEarlyRepaymentHandler(
        mapper: EarlyRepaymentMapper,
        userDataUseCase: UserDataUseCase,
        cacheDataUseCase: CacheDataUseCase,
        repository: EarlyRepaymentRepository,
        getRepaymentLinkUseCase: GetRepaymentLinkUseCase
    ) = EarlyRepaymentHandler(
        cacheDataUseCase,
        userDataUseCase,
        getRepaymentLinkUseCase,
        repository,
        mapper
    )

    @Provides
    fun provideEarlyRepaymentMapper() = EarlyRepaymentMapper()

}
