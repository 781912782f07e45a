/*
 * Contract for the phone-and-code sign-in flow: session state, keeping the phone and code between
 * screens, turning server replies into screen models and user data, and logout. Every operation
 * suspends and returns failures as an Either's Left.
 */
package ru.dc.feature.authorization.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.common.storage.userdata.UserDataLocal
import ru.dc.feature.authorization.model.AuthCodeData
import ru.dc.feature.authorization.model.AuthLoginData
import ru.dc.models.auth.AuthCodeArg

interface AuthHandler {

    suspend fun isAuthorized(): Either<Failure, Boolean>

    suspend fun getAuthCodeArgs(): Either<Failure, AuthCodeArg>

    suspend fun saveAuthCodeArgs(phone: String, code: String): Either<Failure, AuthCodeArg>

    suspend fun handleResponseAndGetUiModel(phoneNumber: String): Either<Failure, AuthCodeData>

    /**
     * Its AuthLoginData result is what getLoginUserData takes as input.
     */
    suspend fun handleLoginResponse(
        phoneNumber: String,
        code: String,
    ): Either<Failure, AuthLoginData>

    suspend fun getLoginUserData(
        data: AuthLoginData,
        isTestUser: Boolean = false,
    ): Either<Failure, UserDataLocal>

    suspend fun logout(): Either<Failure, Unit>

}
