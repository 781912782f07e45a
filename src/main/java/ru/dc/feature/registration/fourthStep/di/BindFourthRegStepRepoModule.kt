/*
 * Dagger module that binds FourthRegStepRepositoryImpl to FourthRegStepRepository, so any class
 * injecting the repository interface receives that implementation.
 */
package ru.dc.feature.registration.fourthStep.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.registration.fourthStep.reposiroty.FourthRegStepRepository
import ru.dc.feature.registration.fourthStep.reposiroty.FourthRegStepRepositoryImpl

@Module
interface BindFourthRegStepRepoModule {

    @Binds
    fun bindFourthRegStepRepoModule(
        fourthRegStepRepository: FourthRegStepRepositoryImpl
    ): FourthRegStepRepository
}
