/*
 * Contract for a two-step phone login: request a code for a number, then log in with that number
 * and code, with failures returned as Either.
 */
package ru.dc.feature.authorization.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.response.auth.GetPasswordResponse
import ru.dc.network.response.auth.LoginDataResponse

interface AuthRepository {
    suspend fun getAuthCode(phoneNumber: String): Either<Failure, GetPasswordResponse>
    suspend fun login(phoneNumber: String, code: String): Either<Failure, LoginDataResponse>
}
