package ru.dc.shell

import android.content.Context
import ru.dc.common.contextProvider.DsResourceProviderContextImpl
import ru.dc.common.storage.appsettings.AppSettingsRepositoryImpl
import ru.dc.common.storage.appsettings.AppSettingsSerializer
import ru.dc.common.storage.userdata.UserDataLocal
import ru.dc.common.storage.userdata.UserDataRepositoryImpl
import ru.dc.common.storage.userdata.UserDataSerializer
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.authorization.model.AuthLoginData
import ru.dc.Users
import standin.backend.Backend

/**
 * Seeds and reads the app's local state (its DataStore files) through the app's own repositories and
 * serializers, before the app opens the files itself.
 */
object LocalState {
    /** Stores the policy as accepted, as the policy screen does. */
    fun acceptPolicy(context: Context) = Users.withStore(context, "app-settings.json", AppSettingsSerializer) {
        AppSettingsRepositoryImpl(it).setAcceptPolicy(true)
    }

    /** Registers a client with the stand-in, gives it a token and stores the login as the SMS-code step does. */
    fun logIn(context: Context, backend: Backend, phone: String = "79001112233") {
        val user = synchronized(backend.state) {
            val user = backend.state.userByPhone(phone) ?: backend.state.newUser(phone)
            backend.state.newToken(user)
            user
        }
        Users.withStore(context, "user-data.json", UserDataSerializer) {
            UserDataUseCase(UserDataRepositoryImpl(it), DsResourceProviderContextImpl(context)).saveUserLoginLocally(
                AuthLoginData(user.id, user.extId, "", "", "", "", user.phone, "", user.token!!, null)
            )
        }
    }
}
