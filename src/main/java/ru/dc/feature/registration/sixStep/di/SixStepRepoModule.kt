/*
 * Binds RegSixStepRepositoryImpl to RegSixStepRepository, so Dagger supplies the implementation
 * wherever the interface is injected.
 */
package ru.dc.feature.registration.sixStep.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.registration.sixStep.repository.RegSixStepRepository
import ru.dc.feature.registration.sixStep.repository.RegSixStepRepositoryImpl

@Module
interface SixStepRepoModule {
    @Binds
    fun bindSixStepRepo(sixStepRepository: RegSixStepRepositoryImpl): RegSixStepRepository
}
