/*
 * Implements the phone login contract by wrapping the arguments in request objects and passing
 * them to one API object per step. Results come back unchanged as Either, so the caller handles
 * any Failure.
 */
package ru.dc.feature.authorization.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.auth.AuthCodeApi
import ru.dc.network.api.auth.AuthLoginApi
import ru.dc.network.request.auth.LoginDataRequest
import ru.dc.network.request.auth.PhoneNumberRequest
import ru.dc.network.response.auth.GetPasswordResponse
import ru.dc.network.response.auth.LoginDataResponse

class AuthRepositoryImpl @Inject constructor(
    private val authCodeApi: AuthCodeApi,
    private val authLoginApi: AuthLoginApi,
) : AuthRepository {

    /**
     * Only the phone number goes into PhoneNumberRequest for the code API.
     */
    override suspend fun getAuthCode(phoneNumber: String): Either<Failure, GetPasswordResponse> =
        authCodeApi.execute(PhoneNumberRequest(phoneNumber))

    /**
     * The phone number and received code go into LoginDataRequest in that order.
     */
    override suspend fun login(phoneNumber: String, code: String): Either<Failure, LoginDataResponse> =
        authLoginApi.execute(
            LoginDataRequest(
                phoneNumber,
                code
            )
        )
}
