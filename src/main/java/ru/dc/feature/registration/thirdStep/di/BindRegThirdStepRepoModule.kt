/*
 * Tells Dagger to supply RegThirdStepRepositoryImpl wherever RegThirdStepRepository is requested.
 * @Binds needs no method body, only this mapping from parameter type to return type.
 */
package ru.dc.feature.registration.thirdStep.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.registration.thirdStep.repository.RegThirdStepRepository
import ru.dc.feature.registration.thirdStep.repository.RegThirdStepRepositoryImpl

@Module
interface BindRegThirdStepRepoModule {

    @Binds
    fun bindRegThirdStepRepoModule(regThirdStepRepository: RegThirdStepRepositoryImpl): RegThirdStepRepository
}
