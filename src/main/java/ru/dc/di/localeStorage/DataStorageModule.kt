/*
 * Builds one file-backed DataStore per stored type through DataStoreFactory, pairing each with its
 * serializer and a .json file in the app's DataStore directory. All of them are application-scoped
 * singletons. The encrypted store is different: it needs an EncryptUtil, which this module also
 * provides, and its serializer is constructed with that EncryptUtil rather than used as a shared
 * object.
 */
package ru.dc.di.localeStorage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import ru.dc.common.storage.appsettings.AppSettings
import ru.dc.common.storage.appsettings.AppSettingsSerializer
import ru.dc.common.storage.cachedata.CacheData
import ru.dc.common.storage.cachedata.CacheDataSerializer
import ru.dc.common.storage.encryptData.EncryptData
import ru.dc.common.storage.encryptData.EncryptDataSerializer
import ru.dc.common.storage.encryptData.EncryptUtil
import ru.dc.common.storage.userdata.UserDataLocal
import ru.dc.common.storage.userdata.UserDataSerializer

@Module
object DataStorageModule {
    private const val APP_SETTINGS_FILE_NAME = "app-settings.json"
    private const val ENCRYPT_DATA_FILE_NAME = "encrypt-data.json"
    /**
     * Unlike the two private names above, these two file names are public, so code outside this
     * module can refer to them.
     */
    const val USER_DATA_FILE_NAME = "user-data.json"
    const val CACHE_DATA_FILE_NAME = "cache-data.json"

    @Provides
    @Singleton
    fun provideUserData(
        @ApplicationContext context: Context
    ): DataStore<UserDataLocal> {
        return DataStoreFactory.create(
            serializer = UserDataSerializer,
            produceFile = { context.dataStoreFile(USER_DATA_FILE_NAME) },
        )
    }

    @Provides
    @Singleton
    fun provideAppSettings(
        @ApplicationContext context: Context
    ): DataStore<AppSettings> {
        return DataStoreFactory.create(
            serializer = AppSettingsSerializer,
            produceFile = { context.dataStoreFile(APP_SETTINGS_FILE_NAME) },
        )
    }

    @Provides
    @Singleton
    fun provideCacheData(
        @ApplicationContext context: Context
    ): DataStore<CacheData> {
        return DataStoreFactory.create(
            serializer = CacheDataSerializer,
            produceFile = { context.dataStoreFile(CACHE_DATA_FILE_NAME) },
        )
    }

    @Provides
    @Singleton
    fun provideEncryptData(
        @ApplicationContext context: Context,
        encryptUtil: EncryptUtil
    ): DataStore<EncryptData> {
        return DataStoreFactory.create(
            serializer = EncryptDataSerializer(encryptUtil),
            produceFile = { context.dataStoreFile(ENCRYPT_DATA_FILE_NAME) },
        )
    }

    @Provides
    @Singleton
    fun provideEncryptUtil(@ApplicationContext context: Context): EncryptUtil {
        return EncryptUtil(context)
    }
}
