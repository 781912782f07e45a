/*
 * Dagger module that builds the last-active-agreement chain: the handler is assembled from the
 * repository and mapper in the graph, and the use case wraps that handler together with
 * CacheDataUseCase. Neither provider is scoped, so each injection gets a new instance.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.commonFeature.lastActiveAgreement.handler.LastActiveAgreementHandler
import ru.dc.feature.commonFeature.lastActiveAgreement.mapper.LastActiveAgreementMapper
import ru.dc.feature.commonFeature.lastActiveAgreement.repository.LastActiveAgreementRepo
import ru.dc.feature.commonFeature.lastActiveAgreement.usecase.LastActiveAgreementUseCase

@Module
class LastActiveAgreementModule {

    @Provides
    fun provideLastActiveAgreementHandler(
        repository: LastActiveAgreementRepo,
        mapper: LastActiveAgreementMapper
    ): LastActiveAgreementHandler =
        LastActiveAgreementHandler(
            repository = repository,
            mapper = mapper
        )

    /**
     * The return type is inferred from the constructor call. The handler parameter is satisfied by
     * the provider above.
     */
    @Provides
    fun provideLastActiveAgreementUseCase(
        handler: LastActiveAgreementHandler,
        cacheDataUseCase: CacheDataUseCase
    ) = LastActiveAgreementUseCase(
        handler = handler,
        cacheDataUseCase = cacheDataUseCase
    )
}
