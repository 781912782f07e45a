/*
 * Dagger module that wraps each DataStore singleton in a singleton repository, one per stored
 * type: user data, app settings, cache data and encrypted data. Each provider builds one
 * implementation class and exposes it as that type's repository interface. The DataStore arguments
 * come from DataStorageModule, and the repositories are consumed by DataUseCaseModule.
 */
package ru.dc.di.localeStorage

import androidx.datastore.core.DataStore
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.dc.common.storage.appsettings.AppSettings
import ru.dc.common.storage.appsettings.AppSettingsRepository
import ru.dc.common.storage.appsettings.AppSettingsRepositoryImpl
import ru.dc.common.storage.cachedata.CacheData
import ru.dc.common.storage.cachedata.CacheDataRepository
import ru.dc.common.storage.cachedata.CacheDataRepositoryImpl
import ru.dc.common.storage.encryptData.EncryptData
import ru.dc.common.storage.encryptData.EncryptDataRepository
import ru.dc.common.storage.encryptData.EncryptDataRepositoryImpl
import ru.dc.common.storage.userdata.UserDataLocal
import ru.dc.common.storage.userdata.UserDataRepository
import ru.dc.common.storage.userdata.UserDataRepositoryImpl

@Module
class DataRepositoryModule {

    /**
     * The cast to the interface sets the inferred return type, so Dagger binds UserDataRepository
     * rather than the implementation class. The three providers below follow the same pattern.
     */
    @Provides
    @Singleton
    fun providesUserDataRepository(userDataLocal: DataStore<UserDataLocal>) =
        UserDataRepositoryImpl(userDataStore = userDataLocal) as UserDataRepository

    @Provides
    @Singleton
    fun providesAppSettingsRepository(appSettings: DataStore<AppSettings>) =
        AppSettingsRepositoryImpl(appSettingsData = appSettings) as AppSettingsRepository

    @Provides
    @Singleton
    fun providesCacheDataRepository(cacheData: DataStore<CacheData>) =
        CacheDataRepositoryImpl(cacheData = cacheData) as CacheDataRepository

    @Provides
    @Singleton
    fun providesEncryptDataRepository(encryptData: DataStore<EncryptData>) =
        EncryptDataRepositoryImpl(encryptDataStore = encryptData) as EncryptDataRepository

}
