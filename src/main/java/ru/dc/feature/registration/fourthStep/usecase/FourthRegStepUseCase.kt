/*
 * Drives the fourth registration step: requesting an activation code, posting UTM data and
 * completing registration with the code the user enters. Each server call takes the external id
 * from the locally stored last application. sendCode saves the code returned by the server into
 * app settings, and checkingCodeExistsAndActivationStep later reads that code together with the
 * stored current step. doRegisterFour combines cached consent flags with the entered code, posts
 * them, and on success moves the local step to the calculator and saves the returned application
 * locally.
 */
package ru.dc.feature.registration.fourthStep.usecase

import androidx.compose.ui.text.AnnotatedString
import arrow.core.Either
import arrow.core.flatMap
import arrow.core.getOrElse
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.R
import ru.dc.common.constants.PHONE_MASK
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.storage.appsettings.AppSettings
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.common.util.MaskVisualTransformation
import ru.dc.common.util.isEmptyOrBlank
import ru.dc.common.util.isNotEmptyAndNotBlank
import ru.dc.error.ValidateActivationCodeError
import ru.dc.feature.calculator.model.copyLastApplication.CopyLastAppData
import ru.dc.feature.calculator.usecase.CopyLastApplicationUseCase
import ru.dc.feature.commonFeature.navigationByStatus.AppStep
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.registration.fourthStep.handler.FourthRegStepHandler
import ru.dc.feature.registration.fourthStep.model.RegisterFourBody
import ru.dc.feature.registration.fourthStep.model.UtmData
import ru.dc.models.application.ApplicationData
import ru.dc.network.request.ExtId

class FourthRegStepUseCase @Inject constructor(
    private val appSettingsUseCase: AppSettingsUseCase,
    private val dsNavigationUseCase: DsNavigationUseCase,
    private val contextProvider: DsResourceProviderContext,
    private val fourthRegStepHandler: FourthRegStepHandler,
    private val userDataUseCase: UserDataUseCase,
    private val copyLastApplicationUseCase: CopyLastApplicationUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
) {
    /**
     * Builds the "code sent" message containing the user's phone number formatted by the phone mask.
     * An unavailable phone number is formatted as an empty string.
     */
    suspend fun getFormattingPhoneNumber(): Either<Failure, String> = either {
        val phoneMaskFilter = MaskVisualTransformation(PHONE_MASK)
        val phoneNumber = userDataUseCase.getPhone().getOrElse { "" }
        val formattedPhone = phoneMaskFilter.filter(
            AnnotatedString(phoneNumber),
        ).text.toString()
        contextProvider.getContext().getString(
            R.string.send_message,
            formattedPhone,
        )
    }

    suspend fun sendCode(): Either<Failure, String> {
        // The handler's result decides the outcome: on Right the returned code is written to app
        // settings and the value becomes an empty string, while a Left passes through unchanged
        // and nothing is saved.
        val resultData = fourthRegStepHandler.sendCode(getExtId().extId)
        return resultData.map {
            appSettingsUseCase.setActivationCode(it.applicationRoot.code)
            ""
        }
    }

    suspend fun sendUtm(utm: UtmData): Either<Failure, ApplicationData> =
        fourthRegStepHandler.sendUtm(getExtId().extId, utm)

    /**
     * Returns true only when the stored step is the activation step and no non-blank code is
     * saved; at any other step the result is false whatever the code is.
     */
    suspend fun checkingCodeExistsAndActivationStep(): Boolean {
        val appSettings = getAppSettings()
        return if (appSettings.currentAppStep != AppStep.INT_STEP_ACTIVATION.step) {
            false
        } else {
            checkingActivationCodeExists().not()
        }
    }

    suspend fun setCurrentRegStep(step: Int): Either<Failure, AppSettings> =
        dsNavigationUseCase.setLocalCurrentStepObject(step)

    suspend fun doRegisterFour(
        activationCode: String,
    ): Either<Failure, ApplicationData> = either {
        // bind ends the either block at a failed cache read, so its Left is returned and no
        // registration request is sent.
        val cacheData = cacheDataUseCase.getCacheData().bind()
        val cacheConsent = cacheData.consentChArg
        // sendPreapprove is always sent as false, while both consent flags come from the cached
        // consent data.
        val body = RegisterFourBody(
            extId = getExtId().extId,
            activateCode = activationCode,
            sendPreapprove = false,
            isConsentCH = cacheConsent.isConsentCH,
            isConsentCHCA = cacheConsent.isConsentCHCA,
        )
        val response = fourthRegStepHandler.doRegisterFour(body)
        // On success the local step moves to the calculator before the application is saved
        // locally; that step result is not checked, and a failed post or save is the Left.
        response.flatMap {
            setCurrentRegStep(AppStep.INT_STEP_CALCULATOR.step)
            copyLastApplicationUseCase.saveDataLocally(CopyLastAppData(it))
        }.bind()
    }

    suspend fun checkAuthedUser(): Either<Failure, Boolean> {
        return userDataUseCase
            .getUserData()
            .map {
                // An empty or blank token counts as not authorised, but a failed user data read
                // stays a Left instead of becoming false.
                it.token.isNotEmptyAndNotBlank()
            }
    }

    fun validateActivationCode(code: String): Either<Failure, Boolean> {
        // Only emptiness and blankness are checked here; the code's length and characters are not.
        return if (code.isEmptyOrBlank()) {
            Either.Left(ValidateActivationCodeError)
        } else {
            Either.Right(true)
        }
    }

    // private functions
    private suspend fun getAppSettings(): AppSettings =
        appSettingsUseCase.getAppSettings().getOrElse { AppSettings() }

    /**
     * getAppSettings turns a failed settings read into a default AppSettings, so this check and
     * the step comparison then run against its default values.
     */
    private suspend fun checkingActivationCodeExists(): Boolean =
        getAppSettings().activationCode.isNotEmptyAndNotBlank()

    /**
     * A failed local read becomes ExtId with an empty string, and callers still send that id to
     * the server instead of failing early.
     */
    private suspend fun getExtId(): ExtId =
        copyLastApplicationUseCase.getUserLocally().map {
            ExtId(it.extId)
        }.getOrElse { ExtId("") }
}
