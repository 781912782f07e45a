/*
 * Builds ShowCaseUseCase by hand from the bound repository and network data source. It is
 * unscoped, so each injection gets a new use case, while the network data source is
 * RetrofitModule's singleton.
 */
package com.ds.libs.refusedTrafficShowcase.di

import com.ds.libs.refusedTrafficShowcase.data.ShowCaseNetworkDataSource
import com.ds.libs.refusedTrafficShowcase.data.ShowCaseRepository
import com.ds.libs.refusedTrafficShowcase.data.ShowCaseUseCase

import dagger.Module
import dagger.Provides

@Module
class ShowCaseUseCaseModule {
    @Provides
    fun provideShowCaseUseCase(
        showCaseRepository: ShowCaseRepository,
        showCaseNetworkDataSource: ShowCaseNetworkDataSource
    ) = ShowCaseUseCase(showCaseRepository, showCaseNetworkDataSource)
}
