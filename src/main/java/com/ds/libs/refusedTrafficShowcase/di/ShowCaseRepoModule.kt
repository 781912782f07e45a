/*
 * Binds the ShowCaseRepository interface to ShowCaseRepositoryImpl, so Dagger builds the
 * implementation wherever the repository is requested.
 */
package com.ds.libs.refusedTrafficShowcase.di

import com.ds.libs.refusedTrafficShowcase.data.ShowCaseRepository
import com.ds.libs.refusedTrafficShowcase.data.ShowCaseRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
internal interface ShowCaseRepoModule {
    @Binds
    fun bindsShowCaseRepository(repository: ShowCaseRepositoryImpl): ShowCaseRepository
}
