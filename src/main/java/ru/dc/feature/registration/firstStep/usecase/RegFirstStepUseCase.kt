/*
 * Runs the first registration step: it fills the screen from the locally stored user, validates
 * the entered fields, posts the step to the server and stores the result locally. Screen data in
 * RegFirstStepScreenCombineData goes either into the cached copy of the last application or into a
 * RegFirstStepRequest, whose amount, period, extId and token come from local storage. The server's
 * ApplicationData response is then saved back through the same CopyLastApplicationUseCase. Every
 * storage or network step returns an Either, and the first Left ends the operation.
 */
package ru.dc.feature.registration.firstStep.usecase

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.flatten
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlin.math.roundToInt
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataLocal
import ru.dc.common.util.formatDate
import ru.dc.common.util.isEmptyOrBlank
import ru.dc.feature.calculator.model.copyLastApplication.CopyLastAppData
import ru.dc.feature.calculator.usecase.CopyLastApplicationUseCase
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase
import ru.dc.feature.registration.fakeDataUseCase.FakeDataUseCase
import ru.dc.feature.registration.firstStep.handler.RegFirstStepHandler
import ru.dc.feature.registration.firstStep.model.FirstStepUserUiData
import ru.dc.feature.registration.firstStep.model.Gender
import ru.dc.feature.registration.firstStep.model.RegFirstStepScreenCombineData
import ru.dc.feature.registration.firstStep.utils.isValidEmail
import ru.dc.feature.registration.firstStep.utils.isValidPhone
import ru.dc.models.application.ApplicationData
import ru.dc.models.pdf.PdfDataArg
import ru.dc.network.request.registration.RegFirstStepRequest

class RegFirstStepUseCase @Inject constructor(
    private val registrationFirstStepHandler: RegFirstStepHandler,
    private val copyLastApplicationUseCase: CopyLastApplicationUseCase,
    private val fakeDataUseCase: FakeDataUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
    private val configUseCase: ConfigUseCase,
) {
    /**
     * Changes only the personal fields of applicationUser in the cached last application and
     * leaves applicationRoot as it was; if the cached copy can't be read, that Left is returned
     * and nothing is saved.
     */
    suspend fun saveUserLocally(data: RegFirstStepScreenCombineData): Either<Failure, UserDataLocal> {
        val copyLastAppUseCase = copyLastApplicationUseCase
        return copyLastAppUseCase.getCopyLastApplicationLocally().flatMap { copyApp ->
            val updatedData = copyApp.copy(
                applicationUser = copyApp.applicationUser.copy(
                    firstName = data.userUiData.firstName,
                    middleName = data.userUiData.middleName,
                    lastName = data.userUiData.secondName,
                    gender = if (data.userUiData.gender) Gender.MAN.value else Gender.WOMAN.value,
                    phone = data.userUiData.phone,
                    email = data.userUiData.email,
                    birthDate = data.userUiData.birthday.formatDate(
                        "yyyy-MM-dd",
                        "dd.MM.yyyy"
                    )
                )
            )
            // The result of this save is the method's result, so a failed write shows up as a Left
            // to the caller.
            copyLastAppUseCase.saveUserLocally(updatedData)
        }
    }

    /**
     * Each bind leaves the block at the first failed local read. The block's value is itself an
     * Either from the handler, so the outer result is nested and flatten collapses it into one
     * Either. Example: a stored amount of 15499.6 rounds to 15500 and is kept, while 0.4 rounds to
     * 0 and becomes 27000.
     */
    suspend fun postRegStepFirstRequest(
        data: RegFirstStepScreenCombineData
    ): Either<Failure, ApplicationData> = either {
        // Fall back to a default amount when the stored application has none
        val amount = copyLastApplicationUseCase
            .getCopyLastApplicationLocally()
            .bind()
            .applicationRoot
            .amount
            .roundToInt()
            .takeIf { it != 0 } ?: 27000

        // Local storage is read separately for each value: two reads of the user and two of the
        // application. Any one of them can fail on its own and stop the request before it is sent.
        val extId = copyLastApplicationUseCase
            .getUserLocally()
            .bind()
            .extId

        // Fall back to a default period when the stored application has none
        val period = copyLastApplicationUseCase
            .getCopyLastApplicationLocally()
            .bind()
            .applicationRoot
            .period
            .takeIf { it != 0 } ?: 17

        val token = copyLastApplicationUseCase
            .getUserLocally()
            .bind().token

        // Birth date formats are passed in the reverse order from loadUserData, and a true gender
        // flag maps to Gender.MAN.
        val request = RegFirstStepRequest(
            amount = amount,
            extId = extId,
            token = token,
            period = period,
            lastName = data.userUiData.secondName,
            firstName = data.userUiData.firstName,
            middleName = data.userUiData.middleName,
            birthDate = data.userUiData.birthday.formatDate(
                "yyyy-MM-dd",
                "dd.MM.yyyy"
            ),
            gender = if (data.userUiData.gender) Gender.MAN.value else Gender.WOMAN.value,
            phone = data.userUiData.phone,
            email = data.userUiData.email,
            newsletterSubscription = data.checkBoxData.isSubscribeChecked,
            isConsentPD = data.checkBoxData.isConsentChecked
        )

        // The response is stored locally only if the post succeeds. The save's own Either becomes
        // the final result, so a failed save is reported even after the server accepted the step.
        registrationFirstStepHandler.postRegFirstStep(request).flatMap { response: ApplicationData ->
            copyLastApplicationUseCase
                .saveDataLocally(CopyLastAppData(response))
        }
    }.flatten()


    /**
     * Only maps a successfully read user; a failure passes through unchanged. A stored gender of 0
     * also checks the male option.
     */
    suspend fun loadUserData(): Either<Failure, RegFirstStepScreenCombineData> {
        return copyLastApplicationUseCase.getUserLocally().map { user ->
            RegFirstStepScreenCombineData(
                userUiData = FirstStepUserUiData(
                    secondNameInit = user.lastName,
                    firstNameInit = user.firstName,
                    middleNameInit = user.middleName,
                    birthdayInit = user.birthDate.formatDate("dd.MM.yyyy", "yyyy-MM-dd"),
                    isMaleChecked = user.gender == Gender.MAN.value || user.gender == 0,
                    phoneInit = user.phone,
                    emailInit = user.email
                )
            )
        }
    }

    /**
     * Fields are checked in a fixed order, and only the first failing one has its flag set to true
     * on the passed object. Example: with a blank first name and a bad email, only
     * validateFirstName is set. Flags are never cleared here, so earlier errors stay set until
     * something else resets them.
     */
    fun checkValidTextFields(combinedUiData: RegFirstStepScreenCombineData): Boolean {
        return when {
            combinedUiData.userUiData.secondName.isEmptyOrBlank() -> {
                combinedUiData.validationData.validateSecondName = true
                false
            }

            combinedUiData.userUiData.firstName.isEmptyOrBlank() -> {
                combinedUiData.validationData.validateFirstName = true
                false
            }

            combinedUiData.userUiData.middleName.isEmptyOrBlank() -> {
                combinedUiData.validationData.validateMiddleName = true
                false
            }

            combinedUiData.userUiData.birthday.isEmptyOrBlank() -> {
                combinedUiData.validationData.validateBirthday = true
                false
            }

            !combinedUiData.userUiData.phone.isValidPhone() -> {
                combinedUiData.validationData.validatePhone = true
                false
            }

            !combinedUiData.userUiData.email.isValidEmail() -> {
                combinedUiData.validationData.validateEmail = true
                false
            }

            !combinedUiData.checkBoxData.isConsentChecked -> {
                combinedUiData.validationData.validateConsent = true
                false
            }

            else -> true
        }
    }

    /**
     * Passes straight through to the fake-data generator, with no validation or local saving.
     */
    fun generateFakeDataForFirstRegStep(): Either<Failure, FirstStepUserUiData> {
        return fakeDataUseCase.generateFakeDataForFirstRegStep()
    }

    /**
     * Caches the document url for the PDF screen. On success the Right value is always true, and a
     * failed save returns its Left.
     */
    suspend fun navigateToPdf(url: String): Either<Failure, Boolean> {
        return cacheDataUseCase.savePdfData(PdfDataArg(contentServiceDocumentUrl = url)).map { true }
    }

    /**
     * Returns the config flag for whether the checkboxes start pre-checked, unchanged.
     */
    suspend fun getPrefilledCheckBoxesState(): Either<Failure, Boolean> {
        return configUseCase.getPrefilledCheckBoxes()
    }
}
