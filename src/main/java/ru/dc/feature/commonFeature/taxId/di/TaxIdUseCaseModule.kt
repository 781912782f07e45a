/*
 * Dagger module that builds a TaxIdUseCase from the bound TaxIdRepo and a CacheDataUseCase.
 */
package ru.dc.feature.commonFeature.taxId.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.commonFeature.taxId.repository.TaxIdRepo
import ru.dc.feature.commonFeature.taxId.usecase.TaxIdUseCase

@Module
class TaxIdUseCaseModule {

    /**
     * Unscoped, so Dagger creates a new TaxIdUseCase for every injection request.
     */
    @Provides
    fun provideSyncEventUseCase(
        repo: TaxIdRepo,
        cacheDataUseCase: CacheDataUseCase
    ): TaxIdUseCase = TaxIdUseCase(repo, cacheDataUseCase)
}
