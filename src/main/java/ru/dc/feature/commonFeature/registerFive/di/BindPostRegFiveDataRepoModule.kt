/*
 * Tells Dagger to supply PostRegFiveDataRepositoryImpl wherever PostRegFiveDataRepository is
 * injected.
 */
package ru.dc.feature.commonFeature.registerFive.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.commonFeature.registerFive.repository.PostRegFiveDataRepository
import ru.dc.feature.commonFeature.registerFive.repository.PostRegFiveDataRepositoryImpl

@Module
interface BindPostRegFiveDataRepoModule {
    @Binds
    fun bindPostRegFourthDataRepoModule(repository: PostRegFiveDataRepositoryImpl): PostRegFiveDataRepository
}
