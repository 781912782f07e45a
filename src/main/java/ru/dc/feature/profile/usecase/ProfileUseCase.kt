/*
 * Groups the profile's operations over the user data, app settings and cache stores, and returns
 * each result as an Either.
 */
package ru.dc.feature.profile.usecase

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataLocal
import ru.dc.common.storage.userdata.UserDataUseCase

class ProfileUseCase @Inject constructor(
    private val userDataUseCase: UserDataUseCase,
    private val appSettingsUseCase: AppSettingsUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
) {

    suspend fun getUserData(): Either<Failure, UserDataLocal> = userDataUseCase.getUserData()

    /**
     * A stored token counts as authorized when its value is non-empty. The token "abc" gives
     * Right(true), an empty value gives Right(false), and a failed read stays Left.
     */
    suspend fun isAuthorized(): Either<Failure, Boolean> = userDataUseCase.getToken().map { it.value.isNotEmpty() }

    /**
     * Clears the user data, then the app settings, then the cache, and returns the first Left. Any
     * store after a failing one is left uncleared.
     */
    suspend fun logout(): Either<Failure, Unit> {
        userDataUseCase.logout().fold({ return Either.Left(it) }) {}
        appSettingsUseCase.logout().fold({ return Either.Left(it) }) {}
        cacheDataUseCase.logout().fold({ return Either.Left(it) }) {}

        return Either.Right(Unit)
    }
}
