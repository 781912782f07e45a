/*
 * Binds LastActiveAgreementRepoImpl as the LastActiveAgreementRepo that the handler provider in
 * LastActiveAgreementModule requires, so the interface never needs a hand-written factory.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.commonFeature.lastActiveAgreement.repository.LastActiveAgreementRepo
import ru.dc.feature.commonFeature.lastActiveAgreement.repository.LastActiveAgreementRepoImpl

@Module
interface LastActiveAgreementRepoModule {

    @Binds
    fun bindCopyLastApplicationRepository(repository: LastActiveAgreementRepoImpl): LastActiveAgreementRepo
}
