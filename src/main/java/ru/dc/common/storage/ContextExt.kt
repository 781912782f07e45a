/*
 * Declares three JSON-file DataStores on Context, for user data, app settings and cache, each with
 * its own serializer.
 */
package ru.dc.common.storage

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

import ru.dc.common.storage.appsettings.AppSettings
import ru.dc.common.storage.appsettings.AppSettingsSerializer
import ru.dc.common.storage.cachedata.CacheData
import ru.dc.common.storage.cachedata.CacheDataSerializer
import ru.dc.common.storage.userdata.UserDataLocal
import ru.dc.common.storage.userdata.UserDataSerializer

/**
 * The delegate yields one store per process for this file; giving another store the same file name
 * would break DataStore's single-instance rule.
 */
val Context.userDataStore: DataStore<UserDataLocal> by dataStore(
    fileName = "user-data.json",
    serializer = UserDataSerializer,
)
val Context.appSettingsStore: DataStore<AppSettings> by dataStore(
    fileName = "app-settings.json",
    serializer = AppSettingsSerializer,
)
val Context.cacheDataStore: DataStore<CacheData> by dataStore(
    fileName = "cache-data.json",
    serializer = CacheDataSerializer,
)
