/*
 * Tells Dagger to supply the repository implementation wherever the agreement repository interface
 * is injected, without writing a factory.
 */
package ru.dc.feature.commonFeature.agreement.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.commonFeature.agreement.repository.AgreementRepo
import ru.dc.feature.commonFeature.agreement.repository.AgreementRepoImpl

@Module
interface AgreementRepoModule {
    @Binds
    fun bindAgreementRepo(repository: AgreementRepoImpl): AgreementRepo
}
