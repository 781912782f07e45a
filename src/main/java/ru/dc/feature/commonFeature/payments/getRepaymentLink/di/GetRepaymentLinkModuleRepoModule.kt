/*
 * Makes Dagger supply GetRepaymentLinkRepoImpl wherever GetRepaymentLinkRepo is needed, including
 * the handler provider in GetRepaymentLinkModule.
 */
package ru.dc.feature.commonFeature.payments.getRepaymentLink.di

import dagger.Binds
import dagger.Module

import ru.dc.feature.commonFeature.payments.getRepaymentLink.repository.GetRepaymentLinkRepo
import ru.dc.feature.commonFeature.payments.getRepaymentLink.repository.GetRepaymentLinkRepoImpl

@Module
interface GetRepaymentLinkModuleRepoModule {

    @Binds
    fun bindGetRepaymentLinkModuleRepo(repository: GetRepaymentLinkRepoImpl): GetRepaymentLinkRepo

}
