/*
 * Provides singleton use cases, each built over the matching repository from DataRepositoryModule.
 * Three of them also receive DsResourceProviderContext, while the encrypted-data use case is built
 * from its repository alone. Dagger resolves the chain of file, DataStore, repository and use case
 * by type, so no explicit ordering is needed here.
 */
package ru.dc.di.localeStorage

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.storage.appsettings.AppSettingsRepository
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataRepository
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.encryptData.EncryptDataRepository
import ru.dc.common.storage.encryptData.EncryptDataUseCase
import ru.dc.common.storage.userdata.UserDataRepository
import ru.dc.common.storage.userdata.UserDataUseCase

@Module
class DataUseCaseModule {

    /**
     * Dagger resolves these parameters by type, so parameter names play no part in binding.
     */
    @Provides
    @Singleton
    fun provideUserDataUseCase(
        userDataRepo: UserDataRepository,
        providerContext: DsResourceProviderContext
    ): UserDataUseCase {
        return UserDataUseCase(userDataRepo, providerContext)
    }

    @Provides
    @Singleton
    fun provideAppSettingsUseCase(
        appSettingsRepo: AppSettingsRepository,
        contextProviderContext: DsResourceProviderContext
    ): AppSettingsUseCase {
        return AppSettingsUseCase(appSettingsRepo, contextProviderContext)
    }

    @Provides
    @Singleton
    fun provideCacheDataUseCase(
        cacheDataRepo: CacheDataRepository,
        contextProviderContext: DsResourceProviderContext
    ): CacheDataUseCase {
        return CacheDataUseCase(cacheDataRepo, contextProviderContext)
    }

    /**
     * This is the only provider here without DsResourceProviderContext: EncryptDataUseCase takes
     * just the repository.
     */
    @Provides
    @Singleton
    fun provideEncryptDataUseCase(
        encryptDataRepo: EncryptDataRepository
    ): EncryptDataUseCase {
        return EncryptDataUseCase(encryptDataRepo)
    }
}
