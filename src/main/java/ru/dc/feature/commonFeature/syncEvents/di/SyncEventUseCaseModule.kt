/*
 * Dagger module that builds SyncEventUseCase by hand from the sync event repository and the cache
 * and user data use cases, so all three bindings must exist in the same graph.
 */
package ru.dc.feature.commonFeature.syncEvents.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.syncEvents.repository.SyncEventRepository
import ru.dc.feature.commonFeature.syncEvents.useCase.SyncEventUseCase

@Module
class SyncEventUseCaseModule {

    @Provides
    fun provideSyncEventUseCase(
        syncEventRepository: SyncEventRepository,
        cacheDataUseCase: CacheDataUseCase,
        userDataUseCase: UserDataUseCase
    ): SyncEventUseCase {
        // The method has no scope annotation, so Dagger calls it for every injection and each
        // consumer gets a new SyncEventUseCase.
        return SyncEventUseCase(syncEventRepository, cacheDataUseCase, userDataUseCase)
    }
}
