/*
 * Builds the repayment link chain for Dagger: the repository and mapper go into the handler, and
 * the handler goes into the use case. No scope annotation is present, so each injection creates
 * new instances.
 */
package ru.dc.feature.commonFeature.payments.getRepaymentLink.di

import dagger.Module
import dagger.Provides

import ru.dc.feature.commonFeature.payments.getRepaymentLink.handler.GetRepaymentLinkHandler
import ru.dc.feature.commonFeature.payments.getRepaymentLink.mapper.GetRepaymentLinkMapper
import ru.dc.feature.commonFeature.payments.getRepaymentLink.repository.GetRepaymentLinkRepo
import ru.dc.feature.commonFeature.payments.getRepaymentLink.usecase.GetRepaymentLinkUseCase

@Module
class GetRepaymentLinkModule {

    @Provides
    fun provideGetRepaymentLinkHandler(
        repaymentLinkRepo: GetRepaymentLinkRepo,
        repaymentLinkMapper: GetRepaymentLinkMapper
    ): GetRepaymentLinkHandler = GetRepaymentLinkHandler(
        repaymentLinkRepo,
        repaymentLinkMapper
    )

    @Provides
    fun provideGetRepaymentLinkUseCase(
        handler: GetRepaymentLinkHandler
    ): GetRepaymentLinkUseCase = GetRepaymentLinkUseCase(
        handler
    )

}
