/*
 * Wires the application-history feature for Dagger. The use case is built on the handler, and the
 * handler is built on the repository, the two mappers and the cache use case. No provider here
 * carries a scope, so each injection builds fresh instances.
 */
package ru.dc.feature.appHistory.di

import dagger.Module
import dagger.Provides
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.appHistory.handler.AppHistoryHandler
import ru.dc.feature.appHistory.mapper.AppHistoryCacheMapper
import ru.dc.feature.appHistory.mapper.AppHistoryMapper
import ru.dc.feature.appHistory.repository.AppHistoryRepository
import ru.dc.feature.appHistory.usecase.AppHistoryUseCase
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase
import ru.dc.feature.more.usecase.MoreUseCase

@Module
class AppHistoryModule {

    /**
     * Arguments are passed by position in the constructor's order, which differs from the
     * parameter order here, so reorder with care.
     */
    @Provides
    fun provideAppHistoryUseCase(
        handler: AppHistoryHandler,
        userDataUseCase: UserDataUseCase,
        contextProvider: DsResourceProviderContext,
        cacheDataUseCase: CacheDataUseCase,
        applicationUseCase: ApplicationUseCase,
        applicationsUseCase: ApplicationsUseCase,
        moreUseCase: MoreUseCase
    ): AppHistoryUseCase = AppHistoryUseCase(
        userDataUseCase, cacheDataUseCase, handler, applicationUseCase, applicationsUseCase, contextProvider, moreUseCase
    )

    @Provides
    fun provideAppHistoryHandler(
        repo: AppHistoryRepository,
        mapper: AppHistoryMapper,
        mapperCache: AppHistoryCacheMapper,
        cacheDataUseCase: CacheDataUseCase
    ): AppHistoryHandler = AppHistoryHandler(repo, mapper, mapperCache, cacheDataUseCase)

    @Provides
    fun provideAppHistoryMapper(): AppHistoryMapper = AppHistoryMapper()

    @Provides
    fun provideAppHistoryCacheMapper(): AppHistoryCacheMapper = AppHistoryCacheMapper()
}
