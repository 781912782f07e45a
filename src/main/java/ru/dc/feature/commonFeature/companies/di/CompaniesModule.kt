/*
 * Dagger module that builds the companies use case from the handler and the cache use case, and
 * the handler from the repository that CompaniesRepoModule binds.
 */
package ru.dc.feature.commonFeature.companies.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.commonFeature.companies.handler.CompaniesHandler
import ru.dc.feature.commonFeature.companies.repository.CompaniesRepository
import ru.dc.feature.commonFeature.companies.usecase.CompaniesUseCase

@Module
class CompaniesModule {
    /**
     * Unscoped, so each injection gets a new use case and, through the provider below, a new
     * handler.
     */
    @Provides
    fun provideCompaniesUseCase(
        companiesHandler: CompaniesHandler,
        cacheDataUseCase: CacheDataUseCase
    ): CompaniesUseCase {
        return CompaniesUseCase(companiesHandler, cacheDataUseCase)
    }

    @Provides
    fun provideCompaniesHandler(companiesRepository: CompaniesRepository): CompaniesHandler {
        return CompaniesHandler(companiesRepository)
    }
}
