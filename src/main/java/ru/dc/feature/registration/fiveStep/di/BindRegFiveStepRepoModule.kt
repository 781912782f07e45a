/*
 * Binds RegFiveStepRepositoryImpl as the implementation Dagger injects wherever
 * RegFiveStepRepository is requested; Dagger matches the binding by the parameter and return
 * types, not by the method name.
 */
package ru.dc.feature.registration.fiveStep.di

import dagger.Binds
import dagger.Module

import ru.dc.feature.registration.fiveStep.repository.RegFiveStepRepository
import ru.dc.feature.registration.fiveStep.repository.RegFiveStepRepositoryImpl

@Module
interface BindRegFiveStepRepoModule {

    @Binds
    fun bindRegFourthStepRepoModule(regFourthStepRepository: RegFiveStepRepositoryImpl): RegFiveStepRepository
}
