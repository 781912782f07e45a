/*
 * Lets Dagger supply AppHistoryRepositoryImpl wherever an AppHistoryRepository is requested,
 * without a hand-written provider method.
 */
package ru.dc.feature.appHistory.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.appHistory.repository.AppHistoryRepository
import ru.dc.feature.appHistory.repository.AppHistoryRepositoryImpl

@Module
interface AppHistoryRepositoryModule {

    @Binds
    fun bindAppHistoryRepository(repository: AppHistoryRepositoryImpl): AppHistoryRepository
}
