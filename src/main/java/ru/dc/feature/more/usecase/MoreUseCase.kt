/*
 * Turns stored user data and app settings into a flow of booleans, where true means a non-empty
 * token and settings not marked as a test user.
 */
package ru.dc.feature.more.usecase

import arrow.core.Either
import arrow.core.raise.either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.userdata.UserDataUseCase

class MoreUseCase @Inject constructor(
    private val userDataUseCase: UserDataUseCase,
    internal val appSettingsUseCase: AppSettingsUseCase
) {

    /**
     * A Left from observeUserData is returned at once through bind; otherwise each emitted user
     * data maps to one boolean.
     */
    suspend fun checkIsAuthorizedAndTestUser(): Either<Failure, Flow<Boolean>> {
        return either {
            userDataUseCase.observeUserData().bind().map {
                if (it.token.isEmpty()){
                    false
                } else {
                    // A failed settings read gives false.
                    appSettingsUseCase.getAppSettings().fold({ false }, { settings -> !settings.isTestUser })
                }
            }
        }
    }
}
