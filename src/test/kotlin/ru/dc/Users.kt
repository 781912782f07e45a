package ru.dc

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import ru.dc.common.contextProvider.DsResourceProviderContextImpl
import ru.dc.common.storage.appsettings.AppSettings
import ru.dc.common.storage.appsettings.AppSettingsRepositoryImpl
import ru.dc.common.storage.appsettings.AppSettingsSerializer
import ru.dc.common.storage.cachedata.CacheData
import ru.dc.common.storage.cachedata.CacheDataSerializer
import ru.dc.common.storage.userdata.UserDataLocal
import ru.dc.common.storage.userdata.UserDataRepositoryImpl
import ru.dc.common.storage.userdata.UserDataSerializer
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.authorization.model.AuthLoginData
import standin.backend.Backend
import standin.backend.User

/**
 * Users for tests: registered with the stand-in, and the app's local state seeded through its own
 * repositories and use cases (before the app opens its DataStore files).
 */
object Users {
    /** Stores the policy as accepted, as the policy screen does (onboarding and policy are skipped). */
    fun acceptPolicy(context: Context) = withStore(context, "app-settings.json", AppSettingsSerializer) {
        AppSettingsRepositoryImpl(it).setAcceptPolicy(true)
    }

    /** A client the stand-in knows (can ask for an SMS code), not logged in. */
    fun registered(backend: Backend, phone: String = "79161234567", firstName: String = "", lastName: String = ""): User =
        synchronized(backend.state) {
            (backend.state.userByPhone(phone) ?: backend.state.newUser(phone)).also {
                if (firstName.isNotEmpty()) it.firstName = firstName
                if (lastName.isNotEmpty()) it.lastName = lastName
            }
        }

    /**
     * A logged-in user: policy accepted, the client known to the stand-in with a fresh token, and the login
     * stored as the SMS-code step stores it (UserDataUseCase.saveUserLoginLocally).
     */
    fun loggedIn(context: Context, backend: Backend, phone: String = "79161234567", firstName: String = "",
                 lastName: String = ""): User {
        val user = registered(backend, phone, firstName, lastName)
        synchronized(backend.state) { backend.state.newToken(user) }
        acceptPolicy(context)
        withStore(context, "user-data.json", UserDataSerializer) {
            UserDataUseCase(UserDataRepositoryImpl(it), DsResourceProviderContextImpl(context)).saveUserLoginLocally(
                AuthLoginData(user.id, user.extId, user.lastName, user.firstName, user.middleName, user.birthDate,
                    user.phone, user.email, user.token!!, user.rsaSignedAt)
            )
        }
        return user
    }

    /** The login the app holds in user-data.json, as its serializer reads it. */
    fun storedLogin(context: Context): UserDataLocal = runBlocking {
        context.dataStoreFile("user-data.json").takeIf { it.exists() }?.inputStream()?.use { UserDataSerializer.readFrom(it) }
            ?: UserDataLocal()
    }

    /** The settings the app holds in app-settings.json, as its serializer reads them. */
    fun storedSettings(context: Context): AppSettings = runBlocking {
        context.dataStoreFile("app-settings.json").takeIf { it.exists() }?.inputStream()?.use { AppSettingsSerializer.readFrom(it) }
            ?: AppSettings()
    }

    /** The cache the app holds in cache-data.json, as its serializer reads it. */
    fun storedCache(context: Context): CacheData = runBlocking {
        context.dataStoreFile("cache-data.json").takeIf { it.exists() }?.inputStream()?.use { CacheDataSerializer.readFrom(it) }
            ?: CacheData()
    }

    /** Runs [block] on a store over the app's [file], then ends that store so the app can open the file. */
    fun <T> withStore(context: Context, file: String, serializer: Serializer<T>, block: suspend (DataStore<T>) -> Any?) =
        runBlocking {
            val job = Job()
            val store = DataStoreFactory.create(serializer, scope = CoroutineScope(Dispatchers.IO + job)) {
                context.dataStoreFile(file)
            }
            block(store)
            job.cancel()
            job.join()
        }
}
