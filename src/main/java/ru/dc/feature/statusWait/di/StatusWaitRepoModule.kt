/*
 * Dagger binding that injects StatusWaitRepositoryImpl, created through its @Inject constructor,
 * wherever StatusWaitRepository is requested.
 */
package ru.dc.feature.statusWait.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.statusWait.repository.StatusWaitRepository
import ru.dc.feature.statusWait.repository.StatusWaitRepositoryImpl

@Module
interface StatusWaitRepoModule {
    @Binds
    fun bindStatusWaitRepository(repository: StatusWaitRepositoryImpl): StatusWaitRepository
}
