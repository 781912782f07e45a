/*
 * Serves the correction flow, in which the user fixes the application fields that the server
 * flags, and sends the edited values back. getCorrectionFields reads the cached correction
 * argument and picks one of three sources: a field list already cached, a default field set, or a
 * fresh list from the correction handler. Both list-driven paths pass through handleNeedFixFields,
 * which turns the field keys into the show flags of CorrectionFieldsData. postEditing builds a
 * JSON body that holds only the non-blank photo, phone and guarantor values and posts it with the
 * user's ext id. checkGuarantorData marks invalid inputs on a shared validation object.
 */
package ru.dc.feature.correction.usecase

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import ru.dc.common.constants.TIME_INTERVAL_10
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.common.util.isEmptyOrBlank
import ru.dc.common.util.isNotEmptyAndNotBlank
import ru.dc.common.util.testUser.ApiDataMock
import ru.dc.error.CorrectionFieldsRequestError
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase
import ru.dc.feature.commonFeature.application.util.toStatusActionArgument
import ru.dc.feature.commonFeature.correction.handler.CorrectionHandler
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.correction.model.CorrectionFieldsData
import ru.dc.feature.correction.model.CorrectionGuarantorData
import ru.dc.feature.correction.model.NeedFixFields
import ru.dc.feature.registration.sixStep.model.ui.Photos
import ru.dc.feature.registration.thirdStep.model.contacts.ContactsData
import ru.dc.feature.registration.thirdStep.model.data.RegThirdValidationData
import ru.dc.feature.registration.thirdStep.model.predictions.GuarantorsPredicts
import ru.dc.models.EditingModel
import ru.dc.models.StatusWaitArg
import ru.dc.models.application.ApplicationData
import ru.dc.models.registration.FifthStepRegArg
import ru.dc.models.statusAction.StatusActionArgument
import ru.dc.network.request.ExtId
import ru.dc.network.request.Token

class CorrectionUseCase @Inject constructor(
    private val userDataUseCase: UserDataUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
    private val correctionHandler: CorrectionHandler,
    private val appSettingsUseCase: AppSettingsUseCase,
    private val applicationUseCase: ApplicationUseCase,
    private val dsNavigationUseCase: DsNavigationUseCase,

    ) {

    /**
     * Runs inside Arrow's either block, so a Left from settings, ext id or application loading
     * ends the block with that failure. Test users get mock application data without reading the
     * ext id.
     */
    suspend fun getApplication() = either {
        val settings = appSettingsUseCase.getAppSettings().bind()
        if (settings.isTestUser) {
            ApiDataMock.mockApplicationData()
        } else {
            val extId = userDataUseCase.getExtId().bind()
            applicationUseCase.getApplication(extId).bind()
        }
    }


    /**
     * Maps loaded settings to the test-user flag and passes a settings failure through unchanged.
     */
    suspend fun checkIsTestUser() = appSettingsUseCase.getAppSettings().map { it.isTestUser }


    /**
     * Caches a FifthStepRegArg built with true.
     */
    suspend fun saveCorrectionData() = cacheDataUseCase.saveFifthRegStepArgData(FifthStepRegArg(true))

    /**
     * A failed cache read is returned as its own Left before any branch runs.
     */
    suspend fun getCorrectionFields(): Either<Failure, CorrectionFieldsData> {
        val correctionArg = when (val result = cacheDataUseCase.getCacheData()) {
            is Right -> result.value.correctionArg
            is Left -> return Left(result.value)
        }

        // Branches are checked in order. A user coming from the wait screen with cached keys gets
        // flags from those keys. A user not coming from the wait screen gets the default set.
        // Coming from the wait screen with an empty key list leads to a server request through
        // postCorrection.
        return when {
            correctionArg.comeFromWait && correctionArg.needFixFields.isNotEmpty() -> {
                handleNeedFixFields(correctionArg.needFixFields)
            }
            !correctionArg.comeFromWait -> {
                prepareCorrectionFields()
            }
            else -> {
                postCorrection()
            }
        }
    }

    /**
     * Converts the loaded application into a status-action argument and caches it.
     */
    suspend fun saveStatusRejectedArg(data: ApplicationData) =
        cacheDataUseCase.saveStatusActionData(data.toStatusActionArgument())

    /**
     * Each optional field is written only when its value is non-blank, so the request holds just
     * the values the user filled in. The token is always included.
     */
    suspend fun postEditing(
        serverPhotos: Photos,
        guarantorData: CorrectionGuarantorData,
        guarantorsPredicts: GuarantorsPredicts,
    ): Either<Failure, EditingModel> {
        val jsonBuilder = buildJsonObject {
            // Reads the token while the object is being built, and uses an empty token if the read
            // fails.
            val token = getToken()
            put(TOKEN_KEY, token.value)

            // Photo URIs are compared as strings, so an empty URI leaves its key out of the body.
            if (serverPhotos.photoPassport.uri.toString().isNotEmptyAndNotBlank()) {
                put(PHOTO_PASSPORT_KEY, serverPhotos.photoPassport.uri.toString())
            }
            if (serverPhotos.codePhoto.uri.toString().isNotEmptyAndNotBlank()) {
                put(PHOTO_WITH_CODE_KEY, serverPhotos.codePhoto.uri.toString())
            }
            if (serverPhotos.photoPassportReg.uri.toString().isNotEmptyAndNotBlank()) {
                put(PHOTO_PASSPORT_REG_KEY, serverPhotos.photoPassportReg.uri.toString())
            }
            if (serverPhotos.photoPassportAfterReg.uri.toString().isNotEmptyAndNotBlank()) {
                put(PHOTO_PASSPORT_AFTER_REG_KEY, serverPhotos.photoPassportAfterReg.uri.toString())
            }
            if (guarantorData.phoneData.phone.isNotEmptyAndNotBlank()) {
                put(PHONE_WORK_KEY, guarantorData.phoneData.phone)
            }

            // The income guarantor object is added only when the income title, name and phone are
            // all non-blank. If any one is missing, the whole object is dropped.
            if (guarantorData.contactsUiData.firstGuarantorIncome.isNotEmptyAndNotBlank() &&
                guarantorData.contactsUiData.firstName.isNotEmptyAndNotBlank() &&
                guarantorData.contactsUiData.firstPhone.isNotEmptyAndNotBlank()
            ) {
                put(
                    GUARANTOR_INCOME_KEY,
                    buildJsonObject {
                        // Finds the prediction whose title equals the chosen income text. With no
                        // match, extId is sent as an empty string.
                        val contactIncome = guarantorsPredicts.inCome.firstOrNull {
                            it.title == guarantorData.contactsUiData.firstGuarantorIncome
                        }
                        put(EXT_ID_KEY, contactIncome?.extId.orEmpty())
                        put(FIO_KEY, guarantorData.contactsUiData.firstName)
                        put(PHONE_KEY, guarantorData.contactsUiData.firstPhone)
                    }
                )
            }
            if (guarantorData.contactsUiData.secondGuarantorResidence.isNotEmptyAndNotBlank() &&
                guarantorData.contactsUiData.secondName.isNotEmptyAndNotBlank() &&
                guarantorData.contactsUiData.secondPhone.isNotEmptyAndNotBlank()
            ) {
                put(
                    GUARANTOR_RESIDENCE_KEY,
                    buildJsonObject {
                        // Looks the residence title up in the residence predictions, with the same
                        // empty-string fallback when nothing matches.
                        val contactIncome = guarantorsPredicts.residence.firstOrNull {
                            it.title == guarantorData.contactsUiData.secondGuarantorResidence
                        }

                        put(EXT_ID_KEY, contactIncome?.extId.orEmpty())
                        put(FIO_KEY, guarantorData.contactsUiData.secondName)
                        put(PHONE_KEY, guarantorData.contactsUiData.secondPhone)
                    }
                )
            }

        }

        // Uses an empty ext id if it can't be read, then sends the body through the correction
        // handler.
        val extId = getExtId()
        return correctionHandler.postEditing(extId, jsonBuilder)
    }

    /**
     * The when stops at the first failing check, so one call sets at most one validation flag. It
     * returns true only when every check passes. For example, with showGuarantorIncome set, a
     * blank first name and a nine-digit first phone, only firstName is flagged and the result is
     * false.
     */
    fun checkGuarantorData(
        correctionFields: CorrectionFieldsData,
        validationData: RegThirdValidationData,
        contactsData: ContactsData,
        workPhone: String
    ): Boolean {
        when {
            contactsData.firstGuarantorIncome.isEmptyOrBlank() && correctionFields.showGuarantorIncome -> {
                validationData.firstGuarantorIncome = true
            }
            contactsData.firstName.isEmptyOrBlank() && correctionFields.showGuarantorIncome -> {
                validationData.firstName = true
            }
            // A phone counts as invalid below 10 characters. A length of 9 is flagged, while 10 or
            // more passes.
            contactsData.firstPhone.length < 10 && correctionFields.showGuarantorIncome -> {
                validationData.firstPhone = true
            }
            contactsData.secondGuarantorResidence.isEmptyOrBlank() && correctionFields.showGuarantorResidence -> {
                validationData.secondGuarantorIncome = true
            }
            contactsData.secondName.isEmptyOrBlank() && correctionFields.showGuarantorResidence -> {
                validationData.secondName = true
            }
            contactsData.secondPhone.length < 10 && correctionFields.showGuarantorResidence -> {
                validationData.secondPhone = true
            }
            workPhone.length < 10 && correctionFields.showPhoneWork -> {
                validationData.contactWorkPhone = true
            }

            else -> {
                return true
            }

        }
        return false

    }

    /**
     * Stores the navigation step first, then caches a wait argument with TIME_INTERVAL_10.
     */
    suspend fun setNavigationStepAndSaveWaitArgs(step: Int) {
        dsNavigationUseCase.setLocalCurrentStepObject(step)
        cacheDataUseCase.saveStatusWaitArg(StatusWaitArg(TIME_INTERVAL_10))
    }

    /**
     * A successful response with no keys to fix becomes CorrectionFieldsRequestError, so the
     * caller never gets an empty correction screen. A handler failure is passed through.
     */
    private suspend fun postCorrection(): Either<Failure, CorrectionFieldsData> {
        val extId = getExtId()
        val token = getToken()

        return when (val result = correctionHandler.postCorrection(extId, token)) {
            is Right -> {
                if (result.value.needFixFields.isEmpty()) {
                    Left(CorrectionFieldsRequestError)
                } else {
                    handleNeedFixFields(result.value.needFixFields)
                }
            }

            is Left -> Left(result.value)
        }
    }

    /**
     * Each flag is true when the list holds that field's key. A null entry matches no key and is
     * ignored, and so is a repeated key.
     */
    private suspend fun handleNeedFixFields(needFixFields: List<String?>): Either<Failure, CorrectionFieldsData> {

        val needFixWithCodePhoto = needFixFields.contains(NeedFixFields.PHOTO_WITH_CODE.fieldKey)
        val needFixPassportPhoto = needFixFields.contains(NeedFixFields.PHOTO_PASSPORT.fieldKey)
        val needFixWorkPhone = needFixFields.contains(NeedFixFields.PHONE_WORK.fieldKey)
        val needFixPassportRegPhoto = needFixFields.contains(NeedFixFields.PHOTO_PASSPORT_REG.fieldKey)
        val needFixGuarantorResidence = needFixFields.contains(NeedFixFields.GUARANTOR_RESIDENCE.fieldKey)
        val needFixGuarantorIncome = needFixFields.contains(NeedFixFields.GUARANTOR_INCOME.fieldKey)
        val needFixPassportRegAfterRegPhoto = needFixFields.contains(NeedFixFields.PHOTO_PASSPORT_AFTER_REG.fieldKey)
        // Cached local photo paths are cleared on every call, before any flags are built.
        cacheDataUseCase.clearPhotoLocalPaths()

        // The photo block shows when any of the four photo keys is present. For example, a list
        // holding only the code-photo key sets showPhotoCode and showPhotoBlock but not the
        // passport description.
        val showPhotosField = needFixPassportPhoto
            || needFixPassportRegPhoto
            || needFixWithCodePhoto
            || needFixPassportRegAfterRegPhoto

        val showGuarantorsFields = needFixGuarantorResidence
            || needFixGuarantorIncome

        // Unlike the photo block, this leaves out the code photo, so the description follows only
        // the three passport photos.
        val showPhotoSixStepRegFields = needFixPassportPhoto
            || needFixPassportRegPhoto
            || needFixPassportRegAfterRegPhoto

        // showPassportFields is true only for an empty list, and needs both guarantor keys to be
        // absent.
        val correctionFieldsData = CorrectionFieldsData(
            showPhotoCode = needFixWithCodePhoto,
            showPhoneWork = needFixWorkPhone,
            showPhotoBlock = showPhotosField,
            showPhotoPassport = needFixPassportPhoto,
            showPhotoPassportReg = needFixPassportRegPhoto,
            showGuarantorsBlock = showGuarantorsFields,
            showGuarantorIncome = needFixGuarantorIncome,
            showGuarantorResidence = needFixGuarantorResidence,
            showPassportFields = needFixFields.isEmpty() && !needFixGuarantorResidence && !needFixGuarantorIncome,
            showPhotoPassportAfterReg = needFixPassportRegAfterRegPhoto,
            showPhotoPassportDescription = showPhotoSixStepRegFields,
        )

        return Right(correctionFieldsData)
    }

    /**
     * Sets only three flags explicitly and leaves every other flag at the CorrectionFieldsData
     * default. It never fails.
     */
    private fun prepareCorrectionFields(): Either<Failure, CorrectionFieldsData> {
        val correctionFieldsData = CorrectionFieldsData(
            showGuarantorsBlock = false,
            showPhotoPassportAfterReg = false,
            showPhotoPassportDescription = false
        )

        return Right(correctionFieldsData)
    }

    // Falls back to an empty ext id when it can't be read
    private suspend fun getExtId() = when (val result = userDataUseCase.getExtId()) {
        is Right -> result.value
        is Left -> ExtId("")
    }

    // Falls back to an empty token when it can't be read
    private suspend fun getToken() = when (val result = userDataUseCase.getToken()) {
        is Right -> result.value
        is Left -> Token("")
    }

    /**
     * JSON keys of the edit request. extId, FIO and phone are the keys inside each nested
     * guarantor object.
     */
    companion object {
        private const val TOKEN_KEY = "token"
        private const val PHOTO_PASSPORT_KEY = "photoPassport"
        private const val PHOTO_WITH_CODE_KEY = "photoWithCode"
        private const val PHOTO_PASSPORT_REG_KEY = "photoPassportReg"
        private const val PHOTO_PASSPORT_AFTER_REG_KEY = "photoPassportAfterReg"
        private const val PHONE_WORK_KEY = "phoneWork"
        private const val GUARANTOR_INCOME_KEY = "guarantorIncome"
        private const val FIO_KEY = "FIO"
        private const val PHONE_KEY = "phone"
        private const val GUARANTOR_RESIDENCE_KEY = "guarantorResidence"
        private const val EXT_ID_KEY = "extId"
    }
}
