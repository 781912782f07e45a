/*
 * Aliases PaymentsPartialsRepo to PaymentsPartialsRepoImpl for Dagger injection.
 */
package ru.dc.feature.commonFeature.payments.partials.di

import dagger.Binds
import dagger.Module

import ru.dc.feature.commonFeature.payments.partials.repository.PaymentsPartialsRepo
import ru.dc.feature.commonFeature.payments.partials.repository.PaymentsPartialsRepoImpl

@Module
internal interface PaymentsPartialsRepoModule {

    /**
     * Dagger must be able to construct PaymentsPartialsRepoImpl itself for this alias to resolve.
     */
    @Binds
    fun bindPaymentsPartialsRepo(
        repository: PaymentsPartialsRepoImpl
    ): PaymentsPartialsRepo
}
