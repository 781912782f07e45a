/*
 * Dagger module that builds the last-active-application handler from the bound repository and an
 * ApplicationMapper, then builds the use case from that handler and CacheDataUseCase. The
 * repository binding lives in BindLastActiveApplicationRepoModule, so the graph must include that
 * module for these providers to resolve.
 */
package ru.dc.feature.commonFeature.lastActiveApplication.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.commonFeature.application.mapper.ApplicationMapper
import ru.dc.feature.commonFeature.lastActiveApplication.handler.LastActiveApplicationHandler
import ru.dc.feature.commonFeature.lastActiveApplication.repository.LastActiveApplicationRepo
import ru.dc.feature.commonFeature.lastActiveApplication.usecase.LastActiveApplicationUseCase

@Module
class LastActiveApplicationModule {

    //handler
    @Provides
    fun provideLastActiveApplicationHandler(
        repository: LastActiveApplicationRepo,
        mapper: ApplicationMapper
    ): LastActiveApplicationHandler =
        LastActiveApplicationHandler(
            repository = repository,
            mapper = mapper
        )

    //usecase
    @Provides
    fun provideLastActiveApplicationUseCase(
        handler: LastActiveApplicationHandler,
        cacheDataUseCase: CacheDataUseCase,
    ): LastActiveApplicationUseCase =
        LastActiveApplicationUseCase(
            handler = handler,
            cacheDataUseCase = cacheDataUseCase
        )

}
