/*
 * Dagger binding that supplies RegSecondStepRepositoryImpl wherever a RegSecondStepRepository is
 * injected, without a hand-written provider method.
 */
package ru.dc.feature.registration.secondStep.di

import dagger.Binds
import dagger.Module

import ru.dc.feature.registration.secondStep.repository.RegSecondStepRepository
import ru.dc.feature.registration.secondStep.repository.RegSecondStepRepositoryImpl

@Module
interface BindRegSecondStepRepoModule {

    @Binds
    fun bindRegSecondStepRepoModule(
        regSecondStepRepository: RegSecondStepRepositoryImpl
    ): RegSecondStepRepository
}
