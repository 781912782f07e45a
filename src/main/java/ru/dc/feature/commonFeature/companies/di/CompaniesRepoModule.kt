/*
 * Binds CompaniesRepositoryImpl as the CompaniesRepository that CompaniesModule needs to build the
 * handler.
 */
package ru.dc.feature.commonFeature.companies.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.commonFeature.companies.repository.CompaniesRepository
import ru.dc.feature.commonFeature.companies.repository.CompaniesRepositoryImpl

@Module
interface CompaniesRepoModule {
    @Binds
    fun bindCompaniesRepository(repository: CompaniesRepositoryImpl): CompaniesRepository
}
