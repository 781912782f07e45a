/*
 * Binds RegFirstStepRepositoryImpl as the implementation injected wherever RegFirstStepRepository
 * is requested.
 */
package ru.dc.feature.registration.firstStep.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.registration.firstStep.repository.RegFirstStepRepository
import ru.dc.feature.registration.firstStep.repository.RegFirstStepRepositoryImpl

@Module
interface BindRegFirstStepRepoModule {

    @Binds
    fun bindRegFirstStepRepoModule(regFirstStepRepository: RegFirstStepRepositoryImpl): RegFirstStepRepository

}
