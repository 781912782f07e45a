/*
 * Dagger module that binds SyncEventRepositoryImpl as the implementation injected wherever
 * SyncEventRepository is requested.
 */
package ru.dc.feature.commonFeature.syncEvents.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.commonFeature.syncEvents.repository.SyncEventRepository
import ru.dc.feature.commonFeature.syncEvents.repository.SyncEventRepositoryImpl

@Module
interface SyncEventRepositoryModule {

    /**
     * Dagger generates this binding, so SyncEventRepositoryImpl must itself be injectable.
     */
    @Binds
    fun bindSyncEventRepository(syncEventRepository: SyncEventRepositoryImpl): SyncEventRepository
}
