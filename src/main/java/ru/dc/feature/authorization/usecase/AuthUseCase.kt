/*
 * Routes authorization requests either to AuthHandler or, for one fixed test phone number, to mock
 * data from ApiDataMock. getAuthCode and login both branch on checkTestUserPhone. A successful
 * test login sets isTestUser in the app settings, and getLoginUserData later reads that flag to
 * pass true to the handler. So login must run before getLoginUserData for the test path to apply.
 * Failures travel as the left side of Either.
 */
package ru.dc.feature.authorization.usecase

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.left
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.R
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.storage.appsettings.AppSettings
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.userdata.UserDataLocal
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.common.util.isValidPhone
import ru.dc.common.util.testUser.ApiDataMock
import ru.dc.error.FailureDialogContent
import ru.dc.error.ValidatePhoneNumberError
import ru.dc.feature.authorization.handler.AuthHandler
import ru.dc.feature.authorization.model.AuthCodeData
import ru.dc.feature.authorization.model.AuthLoginData
import ru.dc.feature.authorization.model.PhoneData
import ru.dc.models.auth.AuthCodeArg

class AuthUseCase @Inject constructor(
    private val contextProvider: DsResourceProviderContext,
    private val getAuthCodeHandler: AuthHandler,
    private val appSettingsUseCase: AppSettingsUseCase,
    private val userDataUseCase: UserDataUseCase,
) {

    /**
     * A failed check returns ValidatePhoneNumberError as the left value instead of false, so a
     * right result only ever holds true.
     */
    fun validatePhoneNumber(phone: PhoneData): Either<Failure, Boolean> = when {
        phone.phone.isValidPhone() -> true.right()
        else -> ValidatePhoneNumberError.left()
    }

    suspend fun getAuthCode(phoneNumber: String): Either<Failure, AuthCodeData> {
        // check is test user
        if (checkTestUserPhone(phoneNumber)) {
            // The test phone short-circuits here, so the handler is never called and mock code
            // data is returned.
            return ApiDataMock.mockAuthCodeData().right()
        }
        return getAuthCodeHandler.handleResponseAndGetUiModel(phoneNumber)
    }

    suspend fun login(phoneNumber: String, code: String): Either<Failure, AuthLoginData> {
        // check is test user
        if (!checkTestUserPhone(phoneNumber)) {
            return getAuthCodeHandler.handleLoginResponse(phoneNumber, code)
        }

        // Reached only for the test phone; a wrong code yields a dialog failure carrying the
        // localized incorrect-password text.
        if (!validateTestUserPhoneAndPassword(phoneNumber, code)) {
            return FailureDialogContent(
                errors = mapOf("" to arrayListOf(contextProvider.getString(R.string.incorrect_password)))
            ).left()
        }

        // The flag is written only when reading settings succeeds; a failed read is ignored and
        // the mock login still returns success.
        appSettingsUseCase.getAppSettings().map {
            appSettingsUseCase.updateAppSettings(it.copy(isTestUser = true))
        }

        return ApiDataMock.mockAuthLoginData().right()
    }

    /**
     * With flatMap, a failed settings read is returned as is and the handler is not called.
     */
    suspend fun getLoginUserData(data: AuthLoginData): Either<Failure, UserDataLocal> = appSettingsUseCase.getAppSettings().flatMap {
        if (it.isTestUser) {
            getAuthCodeHandler.getLoginUserData(data, true)
        } else {
            getAuthCodeHandler.getLoginUserData(data)
        }
    }

    suspend fun isAuthorized(): Either<Failure, Boolean> = getAuthCodeHandler.isAuthorized()

    suspend fun saveAuthCodeArgs(phone: String, code: String): Either<Failure, AuthCodeArg> = getAuthCodeHandler.saveAuthCodeArgs(phone, code)

    suspend fun getAuthCodeArgs(): Either<Failure, AuthCodeArg> = getAuthCodeHandler.getAuthCodeArgs()

    suspend fun logout(): Either<Failure, Unit> = getAuthCodeHandler.logout()
    fun checkTestUserPhone(phoneNumber: String): Boolean {
        // The match is on the exact string, so the same number with a plus sign or spaces counts
        // as a normal user.
        return phoneNumber == "70000000000"
    }

    suspend fun savePhone(phone: String) {
        userDataUseCase.setPhone(phone)
    }
    suspend fun saveForceNavToRegOneArg(forceNavToRegOne: Boolean): Either<Failure, AppSettings> = appSettingsUseCase.saveForceNavToRegOneArg(forceNavToRegOne)
    private fun validateTestUserPhoneAndPassword(phoneNumber: String, password: String): Boolean {
        // Both phone and code must match exactly.
        return phoneNumber == "70000000000" && password == "123456"
    }
}
