/*
 * Drives a screen where the user corrects flagged parts of an application: passport and address
 * fields, two guarantor contacts, and photos. At construction it starts loading cached user data,
 * photos and the set of fields to correct. It also starts collectors that fold many small state
 * flows into passport, guarantor and photo aggregates, and then into one UiContent state. On
 * submit, validateData checks the shown text fields and then the shown photos, and fetches the
 * application. It then either posts the passport step and the sixth registration step before
 * moving on with CorrectionToFiveRegStep, or acts on the application status. Every failure path
 * re-enables the button before the failure is handled.
 */
package ru.dc.feature.correction.viewmodel

import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.util.formatDate
import ru.dc.common.util.testUser.ApiDataMock
import ru.dc.error.CorrectionFieldsValidationError
import ru.dc.feature.commonFeature.navigationByStatus.AppStep
import ru.dc.feature.commonFeature.photoPicker.usecase.PhotoPickerUseCase
import ru.dc.feature.commonFeature.photoPicker.viewmodel.PhotoPickerViewModel
import ru.dc.feature.correction.model.CorrectionButton
import ru.dc.feature.correction.model.CorrectionFieldsData
import ru.dc.feature.correction.model.CorrectionGuarantorData
import ru.dc.feature.correction.model.CorrectionPassportData
import ru.dc.feature.correction.model.CorrectionUiData
import ru.dc.feature.correction.model.WorkPhoneData
import ru.dc.feature.correction.navigation.CorrectionToFiveRegStep
import ru.dc.feature.correction.navigation.CorrectionToStatusActionStep
import ru.dc.feature.correction.navigation.CorrectionToStatusRejectedStep
import ru.dc.feature.correction.navigation.CorrectionToStatusWaitStep
import ru.dc.feature.correction.usecase.CorrectionUseCase
import ru.dc.feature.registration.secondStep.model.data.validation.RegSecondValidationData
import ru.dc.feature.registration.secondStep.model.ui.AddressPredictions
import ru.dc.feature.registration.secondStep.model.ui.AddressUiData
import ru.dc.feature.registration.secondStep.model.ui.PassportData
import ru.dc.feature.registration.secondStep.model.ui.ResidentAddressUiData
import ru.dc.feature.registration.secondStep.usecase.RegSecondStepUseCase
import ru.dc.feature.registration.sixStep.model.ui.PhotosUiData
import ru.dc.feature.registration.sixStep.usecase.RegSixStepUseCase
import ru.dc.feature.registration.thirdStep.contract.DsPickPhoneContractResult
import ru.dc.feature.registration.thirdStep.model.contacts.ContactsData
import ru.dc.feature.registration.thirdStep.model.data.RegThirdValidationData
import ru.dc.feature.registration.thirdStep.model.predictions.GuarantorsPredicts
import ru.dc.feature.registration.thirdStep.usecase.RegThirdStepUseCase
import ru.dc.models.application.ApplicationData
import ru.dc.ui.state.BaseUiState

/**
 * Extends PhotoPickerViewModel and relies on its inherited localPhotosFlow, serverPhotosFlow,
 * codeUriFlow, failureDataEvent, executeSuspend, executeSuspendWithRepeat, handleFailure and
 * handlePhotoPickerFailure.
 */
class CorrectionViewModel @Inject constructor(
    private val correctionUseCase: CorrectionUseCase,
    private val regSixStepUseCase: RegSixStepUseCase,
    private val photoPickerUseCase: PhotoPickerUseCase,
    private val appSettingsUseCase: AppSettingsUseCase,
    private val regThirdStepUseCase: RegThirdStepUseCase,
    private val regSecondStepUseCase: RegSecondStepUseCase,
) : PhotoPickerViewModel(photoPickerUseCase) {

    /**
     * Written only by the buildPhotosDataAndEmit collector, which rebuilds it from the inherited
     * code URI and local photo flows.
     */
    val photosUiDataStateFlow = MutableStateFlow(PhotosUiData())
    val correctionButtonStateFlow = MutableStateFlow(CorrectionButton())
    /**
     * Holds the show flags from getCorrectionFields. They decide which text checks run, which
     * photos are required and which submit route checkResponseStatusDdo takes.
     */
    val correctionFieldsDataStateFlow = MutableStateFlow(CorrectionFieldsData())

    /**
     * Editable source states for the passport section, filled from the cached application or from
     * mock data for a test user.
     */
    val passportDataStateFlow = MutableStateFlow(PassportData())
    val addressUiDataStateFlow = MutableStateFlow(AddressUiData())
    val addressPredictionsStateFlow = MutableStateFlow(AddressPredictions())
    val residentAddressUiDataStateFlow = MutableStateFlow(ResidentAddressUiData())
    /**
     * A derived aggregate written only by the buildCorrectionPassportData collector. A direct
     * write here is replaced the next time any of its three sources emits.
     */
    val correctionPassportDataStateFlow = MutableStateFlow(CorrectionPassportData())
    val secondStepValidationDataStateFlow = MutableStateFlow(RegSecondValidationData())
    val workPhoneStateFlow = MutableStateFlow(WorkPhoneData())
    val contactsDataStateFlow = MutableStateFlow(ContactsData())
    val guarantorsPredictsStateFlow = MutableStateFlow(GuarantorsPredicts())
    val thirdStepValidationDataStateFlow = MutableStateFlow(RegThirdValidationData())
    /**
     * A derived aggregate written only by the buildCorrectionGuarantorData collector. It is one of
     * the five inputs of the screen state.
     */
    val correctionGuarantorDataStateFlow = MutableStateFlow(CorrectionGuarantorData())

    /**
     * Starts as UiProgress so the screen shows loading until the first combined UiContent arrives.
     */
    internal val _correctionUiState: MutableStateFlow<BaseUiState> =
        MutableStateFlow(BaseUiState.UiProgress)
    val correctionUiState: StateFlow<BaseUiState> = _correctionUiState.asStateFlow()

    /**
     * The loads start before the collectors, but each source is a StateFlow that keeps its latest
     * value. A collector that starts later still sees any value already loaded, and combine gets a
     * first value from every StateFlow at once.
     */
    init {
        loadData()
        buildPhotosDataAndEmit()
        buildCorrectionUiData()
        buildCorrectionPassportData()
        buildCorrectionGuarantorData()
    }

    override fun validateData() {
        // This progress state lasts only until the next emission of any source in
        // buildCorrectionUiData, which replaces it with UiContent.
        _correctionUiState.value = BaseUiState.UiProgress
        // Text fields are checked first. The photo check and every network call run only if they
        // pass.
        if (validateTextFields()) {
            executeSuspend {
                // Each photo's URI is passed together with the flag that says whether that photo's
                // slot is shown on this screen.
                val photosEither = photoPickerUseCase.validatePhotosUri(
                    codePhoto = localPhotosFlow.value.codePhoto.uri,
                    passportPhoto = localPhotosFlow.value.photoPassport.uri,
                    passportRegPhoto = localPhotosFlow.value.photoPassportReg.uri,
                    passportAfterRegPhoto = localPhotosFlow.value.photoPassportAfterReg.uri,
                    isVisibleCodePhoto = correctionFieldsDataStateFlow.value.showPhotoCode,
                    isVisiblePassportPhoto = correctionFieldsDataStateFlow.value.showPhotoPassport,
                    isVisiblePassportReg = correctionFieldsDataStateFlow.value.showPhotoPassportReg,
                    isVisiblePassportAfterReg = correctionFieldsDataStateFlow.value.showPhotoPassportAfterReg
                )
                // A photo failure stops submission only while the photo block is shown. With
                // showPhotoBlock false, even a failed photo check goes on to
                // checkResponseStatusDdo.
                photosEither.fold({ failure ->
                    if (correctionFieldsDataStateFlow.value.showPhotoBlock) {
                        handlePhotoPickerFailure(failure)
                        correctionButtonStateFlow.value.isEnableButton = true
                    } else {
                        checkResponseStatusDdo()
                    }
                }, {
                    checkResponseStatusDdo()
                })
            }
        } else {
            // Gives the generic field-validation error and re-enables the button so the user can
            // fix the fields and retry.
            handleFailureAndEnableNextButton(CorrectionFieldsValidationError)
        }
    }

    /**
     * Looks up subdivision-code predictions for the code currently typed. The result is written
     * into the current AddressPredictions object instead of a new instance.
     */
    fun getPassportCode() {
        executeSuspend {
            regSecondStepUseCase.getPassportCode(passportDataStateFlow.value.code)
                .onRight { value ->
                    addressPredictionsStateFlow.value.codePredictions = value
                }.onLeft { failure ->
                    handleFailureAndEnableNextButton(failure)
                }
        }
    }

    /**
     * Runs on the caller's thread without executeSuspend. The id "FIRST_CONTACT" fills the first
     * guarantor's name and phone, and any other id fills the second. A null number becomes an
     * empty string, and the matching name and phone validation flags are cleared.
     */
    fun fetchContacts(
        contactResult: DsPickPhoneContractResult
    ) {
        regThirdStepUseCase.fetchContact(contactResult).onRight { value ->
            contactsDataStateFlow.update { data ->
                if (value.id == "FIRST_CONTACT") {
                    data.firstName = value.name
                    data.firstPhone = value.number.orEmpty()
                    thirdStepValidationDataStateFlow.value.firstPhone = false
                    thirdStepValidationDataStateFlow.value.firstName = false
                } else {
                    data.secondName = value.name
                    data.secondPhone = value.number.orEmpty()
                    thirdStepValidationDataStateFlow.value.secondPhone = false
                    thirdStepValidationDataStateFlow.value.secondName = false
                }
                // Returns the same mutated ContactsData instance as the new state value.
                data
            }
        }.onLeft { failure ->
            handleFailureAndEnableNextButton(failure)
        }
    }

    /**
     * Skips validateData entirely and goes straight to the passport posting path.
     */
    fun testUserNavigateNext() {
        executeSuspend {
            postPassportData()
        }
    }

    /**
     * Picks the submit route from the show flags. With photos or guarantors shown and passport
     * fields hidden, the application status decides what happens next. When passport fields are
     * shown, or no block is shown at all, postPassportData runs, even if photos or guarantors are
     * also shown.
     */
    private fun checkResponseStatusDdo() {
        executeSuspend {
            correctionUseCase.getApplication().onRight { response ->
                if ((correctionFieldsDataStateFlow.value.showPhotoBlock
                            || correctionFieldsDataStateFlow.value.showGuarantorsBlock)
                    && !correctionFieldsDataStateFlow.value.showPassportFields
                ) {
                    handleApplicationResponse(response)
                } else {
                    postPassportData()
                }
            }.onLeft { failure ->
                handleFailureAndEnableNextButton(failure)
            }
        }
    }

    /**
     * For a test user nothing is sent and the code moves straight to the save-and-navigate step.
     * Otherwise the passport and both addresses are saved locally and then posted, and only on a
     * successful post does postRegisterSix run, with navigation as its success callback.
     */
    private suspend fun postPassportData() {
        correctionUseCase.checkIsTestUser().onRight { isTest ->
            if (isTest) {
                saveDataArgAndNavigate()
            } else {
                regSecondStepUseCase.saveDataLocally(
                    passportData = passportDataStateFlow.value,
                    addressUiData = addressUiDataStateFlow.value,
                    residentAddressUiData = residentAddressUiDataStateFlow.value
                )
                regSecondStepUseCase.postRegStepSecondStepRequest(
                    passportData = passportDataStateFlow.value,
                    addressUiData = addressUiDataStateFlow.value,
                    residentAddressUiData = residentAddressUiDataStateFlow.value,
                ).onRight {
                    postRegisterSix {
                        saveDataArgAndNavigate()
                    }
                }.onLeft { failure ->
                    handleFailureAndEnableNextButton(failure)
                }
            }
        }.onLeft { failure ->
            handleFailureAndEnableNextButton(failure)
        }
    }

    private suspend fun handleApplicationResponse(
        response: ApplicationData
    ) {
        // -1: rejected, 0: corrected fields are sent, 1: action step
        when (response.applicationStatus.status) {
            -1 -> saveArgAndNavigateToStatusRejected(response)
            // Starts its own coroutine, so this branch returns at once.
            0 -> postCorrectedFields()
            // Any status other than -1, 0 or 1 matches no branch, so nothing is navigated or
            // reported.
            1 -> navigateToDirection(CorrectionToStatusActionStep)
        }
    }

    /**
     * Navigates to the rejected status screen only after the application data has been stored as
     * that screen's argument.
     */
    private suspend fun saveArgAndNavigateToStatusRejected(data: ApplicationData) {
        correctionUseCase.saveStatusRejectedArg(data).onRight {
            navigateToDirection(CorrectionToStatusRejectedStep)
        }.onLeft { failure ->
            handleFailureAndEnableNextButton(failure)
        }
    }

    /**
     * Sends the server-side photo paths (serverPhotosFlow), not the local ones, together with the
     * guarantor aggregate and the loaded prediction lists.
     */
    private fun postCorrectedFields() {
        executeSuspend {
            correctionUseCase.postEditing(
                serverPhotos = serverPhotosFlow.value,
                guarantorData = correctionGuarantorDataStateFlow.value,
                guarantorsPredicts = guarantorsPredictsStateFlow.value,
            ).onLeft { failure ->
                handleFailureAndEnableNextButton(failure)
            }.onRight {
                // The wait step is recorded before navigating, so the stored step already matches
                // the screen being opened.
                correctionUseCase.setNavigationStepAndSaveWaitArgs(
                    step = AppStep.INT_STEP_WAIT.step
                )
                navigateToDirection(CorrectionToStatusWaitStep)
            }
        }
    }

    /**
     * Returns true when neither the guarantor block nor the passport fields are shown. When both
     * are shown, only the guarantor check runs. For example, guarantors on and passport on calls
     * checkGuarantorData alone.
     */
    private fun validateTextFields(): Boolean {
        return if (correctionFieldsDataStateFlow.value.showGuarantorsBlock
            || correctionFieldsDataStateFlow.value.showPassportFields
        ) {
            if (correctionFieldsDataStateFlow.value.showGuarantorsBlock) {
                correctionUseCase.checkGuarantorData(
                    correctionFieldsDataStateFlow.value,
                    thirdStepValidationDataStateFlow.value,
                    contactsDataStateFlow.value,
                    workPhoneStateFlow.value.phone
                )
            } else {
                RegSecondStepUseCase.checkPassportData(
                    passportDataStateFlow.value,
                    secondStepValidationDataStateFlow.value
                )
            }
        } else true
    }

    /**
     * A test user gets mock passport values and nothing else. Other users get every section filled
     * from the locally stored copy of their last application.
     */
    private fun getUserDataFromCache() {
        executeSuspend {
            appSettingsUseCase.getAppSettings().onLeft { failure ->
                handleFailureAndEnableNextButton(failure)
            }.onRight { data ->
                if (data.isTestUser) {
                    val mockData = ApiDataMock.mockApplicationData().applicationUser
                    // The date is passed with serverPattern dd.MM.yyyy and pattern yyyy-MM-dd. If
                    // formatDate parses with the first and prints with the second, 05.03.2020
                    // becomes 2020-03-05.
                    val formattedDate = mockData.run {
                        issuedDate.formatDate(
                            serverPattern = "dd.MM.yyyy",
                            pattern = "yyyy-MM-dd"
                        )
                    }
                    passportDataStateFlow.update {
                        PassportData(
                            passportNumberInit = mockData.passportNumber,
                            codeInit = mockData.issuedSubdivision,
                            passportIssueInit = mockData.issuedBy,
                            passportDateInit = formattedDate,
                            birthdayPlaceInit = mockData.birthPlace,
                            snilsInit = mockData.snils,
                        )
                    }
                } else {
                    regSecondStepUseCase.getCopyLastApplicationLocally().onRight { data ->
                        withContext(Dispatchers.Main) {
                            updateUserApplicationData(data)
                        }
                    }.onLeft { failure ->
                        handleFailureAndEnableNextButton(failure)
                    }
                }
            }
        }
    }

    /**
     * Five flows are combined into the screen data, then paired with failureDataEvent. Each
     * emission replaces the whole UI state with UiContent. This replaces any UiProgress
     * set earlier as soon as any source changes.
     */
    private fun buildCorrectionUiData() {
        // On the main thread: the screen's first composition reads the state as it stands, and the
        // photos' Compose states must not be newer than that composition's snapshot.
        executeSuspend(Dispatchers.Main) {
            // This is the end of a two-level chain: source flows feed the passport, guarantor and
            // photo aggregates, and those aggregates feed this combine.
            combine(
                photosUiDataStateFlow,
                correctionButtonStateFlow,
                correctionFieldsDataStateFlow,
                correctionPassportDataStateFlow,
                correctionGuarantorDataStateFlow,
            ) { photosUiData, correctionButton, correctionFields, correctionPassportData, correctionGuarantorData ->
                CorrectionUiData(
                    photosUiData = photosUiData,
                    correctionButton = correctionButton,
                    correctionFieldsData = correctionFields,
                    correctionPassportData = correctionPassportData,
                    correctionGuarantorData = correctionGuarantorData
                )
            }.combine(failureDataEvent) { correctionUiData, correctionUiFailure ->
                BaseUiState.UiContent(
                    data = correctionUiData,
                    showFailureDialog = correctionUiFailure
                )
            }.collect { uiState ->
                _correctionUiState.value = uiState
            }
        }
    }

    /**
     * Rebuilds the guarantor aggregate whenever the work phone, the contacts, the prediction lists
     * or the validation flags emit.
     */
    private fun buildCorrectionGuarantorData() {
        executeSuspend {
            combine(
                workPhoneStateFlow,
                contactsDataStateFlow,
                guarantorsPredictsStateFlow,
                thirdStepValidationDataStateFlow,
            ) { workPhone, contactsData, guarantorsPredicts, validationData ->
                CorrectionGuarantorData(workPhone, contactsData, guarantorsPredicts, validationData)
            }.collect {
                // The old value is ignored, so the aggregate always mirrors the latest source
                // values.
                correctionGuarantorDataStateFlow.update { _ ->
                    it
                }
            }
        }
    }

    /**
     * Rebuilds the passport aggregate from the passport fields, their validation flags and the
     * address predictions.
     */
    private fun buildCorrectionPassportData() {
        executeSuspend {
            combine(
                passportDataStateFlow,
                secondStepValidationDataStateFlow,
                addressPredictionsStateFlow,
            ) { passportData, validationData, addressPredictions ->
                CorrectionPassportData(passportData, addressPredictions, validationData)
            }.collect {
                correctionPassportDataStateFlow.update { _ ->
                    it
                }
            }
        }
    }

    /**
     * Pairs the inherited code URI with the local photos, so a change to either redraws the photo
     * block.
     */
    private fun buildPhotosDataAndEmit() {
        executeSuspend {
            combine(
                codeUriFlow,
                localPhotosFlow,
            ) { codeUri, photos ->
                PhotosUiData(codeUri, photos)
            }.collect {
                photosUiDataStateFlow.update { _ -> it }
            }
        }
    }

    /**
     * Launches its own coroutine and shows progress again. isSuccess runs inside that coroutine
     * only after a successful post. A failure goes to the photo picker handler, and the button is
     * then re-enabled directly.
     */
    private fun postRegisterSix(isSuccess: suspend () -> Unit) {
        executeSuspend {
            _correctionUiState.value = BaseUiState.UiProgress
            regSixStepUseCase.postRegisterSix().onRight {
                isSuccess.invoke()
            }.onLeft { failure ->
                handlePhotoPickerFailure(failure)
                correctionButtonStateFlow.value.isEnableButton = true
            }
        }
    }

    /**
     * Navigation happens only after the correction data has been saved. A failed save leaves the
     * user on this screen with the button enabled.
     */
    internal suspend fun saveDataArgAndNavigate() {
        correctionUseCase.saveCorrectionData().onRight {
            navigateToDirection(CorrectionToFiveRegStep)
        }.onLeft { failure ->
            handleFailureAndEnableNextButton(failure)
        }
    }

    /**
     * Each call launches its own coroutine, so the loads finish in no fixed order. This is why the
     * guarantor title lookups are written to work whichever of them completes first.
     */
    fun loadData() {
        getUserDataFromCache()
        getLocalPhotos()
        getServerPhotos()
        getCorrectionFields()
        getPhotoCode()
    }

    private fun getLocalPhotos() {
        executeSuspend {
            photoPickerUseCase.getPhotosFromCache(isLocalPath = true).onRight { photos ->
                localPhotosFlow.update { photos }
            }.onLeft { failure ->
                handleFailureAndEnableNextButton(failure)
            }
        }
    }

    /**
     * Server photo paths are kept apart from the local ones. postCorrectedFields sends these.
     */
    private fun getServerPhotos() {
        executeSuspendWithRepeat {
            photoPickerUseCase.getPhotosFromCache(isLocalPath = false).onRight { photos ->
                serverPhotosFlow.update { photos }
            }.onLeft { failure ->
                handleFailureAndEnableNextButton(failure)
            }
        }
    }

    /**
     * Stores the income list, then swaps firstGuarantorIncome from an extId to its title. For
     * example, "A1" becomes "Salary" when an entry with extId "A1" has that title. With no match
     * the field becomes an empty string.
     */
    private fun getGuarantorIncome() {
        executeSuspend {
            regThirdStepUseCase.getGuarantorIncome().onRight { value ->
                withContext(Dispatchers.Main) {
                    guarantorsPredictsStateFlow.update {
                        it.copy(
                            inCome = value,
                        )
                    }
                    val contactsData = contactsDataStateFlow.value
                    // If the cached application has not arrived yet, this converts an empty value.
                    // updateUserApplicationData then does the conversion itself, because the
                    // income list is no longer empty by then.
                    contactsData.firstGuarantorIncome = value.find { model ->
                        model.extId == contactsData.firstGuarantorIncome
                    }?.title.orEmpty()
                }
            }.onLeft { failure ->
                handleFailureAndEnableNextButton(failure)
            }
        }
    }

    /**
     * Stores the residence list and swaps secondGuarantorResidence from an extId to its title.
     * Unlike income, the field is left as it was when no non-empty title matches.
     */
    private fun getGuarantorResidence() {
        executeSuspend {
            regThirdStepUseCase.getGuarantorResidence().onRight { value ->
                withContext(Dispatchers.Main) {
                    guarantorsPredictsStateFlow.update {
                        it.copy(
                            residence = value,
                        )
                    }
                    val residence = value.find { model ->
                        model.extId == contactsDataStateFlow.value.secondGuarantorResidence
                    }?.title.orEmpty()

                    if (residence.isNotEmpty()) {
                        contactsDataStateFlow.value.secondGuarantorResidence = residence
                    }
                }
            }.onLeft { failure ->
                handleFailureAndEnableNextButton(failure)
            }
        }
    }

    /**
     * Replaces all show flags with the loaded set. The guarantor prediction lists are fetched only
     * when the guarantor block is shown.
     */
    private fun getCorrectionFields() {
        executeSuspendWithRepeat {
            correctionUseCase.getCorrectionFields().onRight { value ->
                correctionFieldsDataStateFlow.update {
                    value
                }
                if (value.showGuarantorsBlock) {
                    getGuarantorIncome()
                    getGuarantorResidence()
                }
            }.onLeft { failure ->
                handleFailureAndEnableNextButton(failure)
            }
        }
    }

    /**
     * Sets the flag on the current button object, then passes the failure to the inherited
     * handleFailure.
     */
    private fun handleFailureAndEnableNextButton(failure: Failure) {
        correctionButtonStateFlow.value.isEnableButton = true
        handleFailure(failure)
    }

    /**
     * Rebuilds the passport, contacts, work phone and both address states from one
     * ApplicationData, each through update.
     */
    internal fun updateUserApplicationData(data: ApplicationData) {
        passportDataStateFlow.update {
            createPassportData(data)
        }
        contactsDataStateFlow.update {
            createContactsData(data).also { contacts ->
                val inCome = guarantorsPredictsStateFlow.value.inCome
                // An empty income list means getGuarantorIncome has not finished yet. The extId is
                // kept so that getGuarantorIncome can convert it later.
                if (inCome.isNotEmpty()) {
                    contacts.firstGuarantorIncome = inCome.find { model ->
                        model.extId == contacts.firstGuarantorIncome
                    }?.title.orEmpty()
                }
                // On an empty or unmatched residence list, find returns null and the extId stays
                // in place.
                guarantorsPredictsStateFlow.value.residence.find { model ->
                    model.extId == contacts.secondGuarantorResidence
                }?.title?.takeIf { it.isNotEmpty() }?.let { contacts.secondGuarantorResidence = it }
            }
        }
        workPhoneStateFlow.update {
            WorkPhoneData(phoneInit = data.work.phoneWork)
        }
        addressUiDataStateFlow.update {
            createAddressData(data)
        }
        residentAddressUiDataStateFlow.update {
            createResidenceAddressData(data)
        }
    }

    /**
     * Builds the resident address from addressReg, while the living-by-registration flag comes
     * from applicationRoot.
     */
    private fun createResidenceAddressData(data: ApplicationData): ResidentAddressUiData {
        return ResidentAddressUiData(
            residentRegionInit = data.addressReg.region,
            residentAreaInit = data.addressReg.area,
            residentCityInit = data.addressReg.city,
            residentStreetInit = data.addressReg.street,
            residentHouseInit = data.addressReg.house,
            residentBodyInit = data.addressReg.block,
            residentFlatInit = data.addressReg.flat,
            residentPostalCodeInit = data.addressReg.zip,
            livingByRegInit = data.applicationRoot.livingByRegAddress,
        )
    }

    /**
     * Builds the registration address from data.address. regDate is reformatted with the same two
     * patterns as the passport issue date.
     */
    private fun createAddressData(data: ApplicationData): AddressUiData {
        val formattedDate = data.address.run {
            regDate.formatDate(
                serverPattern = "dd.MM.yyyy",
                pattern = "yyyy-MM-dd"
            )
        }
        return AddressUiData(
            regionInit = data.address.region,
            areaInit = data.address.area,
            cityInit = data.address.city,
            streetInit = data.address.street,
            houseInit = data.address.house,
            bodyInit = data.address.block,
            flatInit = data.address.flat,
            regBeginInit = formattedDate,
            postalCodeInit = data.address.zip,
        )
    }

    /**
     * The guarantor income and residence fields start as extIds. They are swapped for titles once
     * the prediction lists are loaded.
     */
    private fun createContactsData(data: ApplicationData): ContactsData {
        return ContactsData(
            firstGuarantorIncomeInit = data.guarantorIncome.extId,
            secondGuarantorResidenceInit = data.guarantorResidence.extId,
            firstNameInit = data.guarantorIncome.fio,
            firstPhoneInit = data.guarantorIncome.phone,
            secondNameInit = data.guarantorResidence.fio,
            secondPhoneInit = data.guarantorResidence.phone,
        )
    }

    /**
     * Uses the same field mapping and issue-date reformatting as the test-user mock branch, but
     * reads from the real application user.
     */
    private fun createPassportData(data: ApplicationData): PassportData {
        val formattedDate = data.applicationUser.run {
            issuedDate.formatDate(
                serverPattern = "dd.MM.yyyy",
                pattern = "yyyy-MM-dd"
            )
        }
        return PassportData(
            passportNumberInit = data.applicationUser.passportNumber,
            codeInit = data.applicationUser.issuedSubdivision,
            passportIssueInit = data.applicationUser.issuedBy,
            passportDateInit = formattedDate,
            birthdayPlaceInit = data.applicationUser.birthPlace,
            snilsInit = data.applicationUser.snils
        )
    }
}
