/*
 * Tells Dagger how to build the partial-payments handler and use case by calling their
 * constructors with dependencies that Dagger resolves elsewhere.
 */
package ru.dc.feature.commonFeature.payments.partials.di

import dagger.Module
import dagger.Provides

import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.commonFeature.payments.partials.handler.PaymentsPartialsHandler
import ru.dc.feature.commonFeature.payments.partials.mapper.PaymentsPartialsMapper
import ru.dc.feature.commonFeature.payments.partials.repository.PaymentsPartialsRepo
import ru.dc.feature.commonFeature.payments.partials.usecase.PaymentsPartialsUseCase

@Module
class PaymentsPartialsModule {

    /**
     * The PaymentsPartialsRepo argument comes from the binding in PaymentsPartialsRepoModule.
     * Without a scope annotation, each injection gets a new handler.
     */
    @Provides
    fun providePaymentsPartialsHandler(
        repository: PaymentsPartialsRepo,
        paymentsPartialsMapper: PaymentsPartialsMapper
    ): PaymentsPartialsHandler {
        return PaymentsPartialsHandler(repository, paymentsPartialsMapper)
    }

    /**
     * The handler passed here is the one built by the provider above.
     */
    @Provides
    fun providePaymentsPartialsUseCase(
        handler: PaymentsPartialsHandler,
        cacheDataUseCase: CacheDataUseCase
    ): PaymentsPartialsUseCase {
        return PaymentsPartialsUseCase(handler, cacheDataUseCase)
    }
}
