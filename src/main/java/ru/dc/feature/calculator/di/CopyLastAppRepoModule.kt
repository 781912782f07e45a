/*
 * Binds CopyLastApplicationRepository to CopyLastApplicationRepositoryImpl, so the handler's
 * repository parameter receives that implementation without a hand-written provider.
 */
package ru.dc.feature.calculator.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.calculator.repository.CopyLastApplicationRepository
import ru.dc.feature.calculator.repository.CopyLastApplicationRepositoryImpl

@Module
interface CopyLastAppRepoModule {

    @Binds
    fun bindCopyLastApplicationRepository(repository: CopyLastApplicationRepositoryImpl): CopyLastApplicationRepository

}
