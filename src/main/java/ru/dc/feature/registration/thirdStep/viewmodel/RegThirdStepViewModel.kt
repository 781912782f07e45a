/*
 * Drives the third registration step screen: it loads saved step data, fetches lookup lists and a
 * tax id, and merges everything into one UiContent state for the screen. On a successful load,
 * loadData fills the editable flows (contacts, work info, additional info, validation) and then
 * starts the lookups. Each lookup fills a predictions flow and, where it can, swaps a stored ext
 * id in the form data for the matching title. Two combine pipelines join these flows: the lookup
 * flows feed predictionsDataStateFlow, which joins the form flows and failureDataEvent to produce
 * uiState. goToFourthStep validates the form, saves it locally and posts it, then navigates to the
 * fourth step.
 */
package ru.dc.feature.registration.thirdStep.viewmodel

import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import ru.dc.common.constants.TIME_INTERVAL_5
import ru.dc.common.util.isEmptyOrBlank
import ru.dc.common.util.isNotEmptyAndNotBlank
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.registration.thirdStep.contract.DsPickPhoneContractResult
import ru.dc.feature.registration.thirdStep.model.IncomeThresholdData
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.AdditionalInfoAndCreditsData
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.EducationModel
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.LoanPurposeModel
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.WorkOrganisation
import ru.dc.feature.registration.thirdStep.model.contacts.ContactsData
import ru.dc.feature.registration.thirdStep.model.data.RegThirdStepCombineData
import ru.dc.feature.registration.thirdStep.model.data.RegThirdValidationData
import ru.dc.feature.registration.thirdStep.model.predictions.GuarantorsPredicts
import ru.dc.feature.registration.thirdStep.model.predictions.PredictionsData
import ru.dc.feature.registration.thirdStep.model.workInfo.LastWorkLengthModel
import ru.dc.feature.registration.thirdStep.model.workInfo.WorkInfoData
import ru.dc.feature.registration.thirdStep.navigation.RegThirdStepToPdfNavDir
import ru.dc.feature.registration.thirdStep.navigation.RegThirdStepToRegFourthStepNavDir
import ru.dc.feature.registration.thirdStep.usecase.RegThirdStepUseCase
import ru.dc.ui.state.BaseUiState

/**
 * Screen state holder whose form objects are shared by reference with the UI and mutated in place
 * by both the UI callbacks and the async lookups.
 */
class RegThirdStepViewModel @Inject constructor(
    private val regThirdStepUseCase: RegThirdStepUseCase,
) : DsBaseViewModel() {

    /**
     * Starts as UiProgress and is set back to UiProgress by loadData, getTaxId and a valid
     * goToFourthStep; UiContent comes from the combine in buildThirdStepUiData or from
     * screenRequestComplete.
     */
    private val _uiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val uiState: StateFlow<BaseUiState> = _uiState.asStateFlow()

    /**
     * Serves only as an on/off flag for the tax id polling loop and is never used as a coroutine
     * parent. Cancelling it in onCleared ends the loop at its next check, and getTaxId replaces it
     * with a fresh Job once it has completed or been cancelled.
     */
    private var intervalJob: CompletableJob = Job()

    val contactsData = MutableStateFlow(ContactsData())
    val workInfoData = MutableStateFlow(WorkInfoData())
    val validationData = MutableStateFlow(RegThirdValidationData())
    val predictionsDataStateFlow = MutableStateFlow(PredictionsData())
    val incomeThresholdStateFlow = MutableStateFlow(IncomeThresholdData())

    val additionalInfoAndCreditsData = MutableStateFlow(AdditionalInfoAndCreditsData())
    /**
     * Lookup lists; buildPredictionsData combines these five flows into predictionsDataStateFlow,
     * so a write to any of them refreshes the predictions part of uiState.
     */
    val workPredictionsStateFlow = MutableStateFlow<List<WorkOrganisation>>(emptyList())
    val educationPredictsStateFlow = MutableStateFlow<List<EducationModel>>(emptyList())
    val guarantorsPredictsStateFlow = MutableStateFlow(GuarantorsPredicts())
    val loanPurposePredictsStateFlow = MutableStateFlow<List<LoanPurposeModel>>(emptyList())
    val workLengthPredictionsStateFlow = MutableStateFlow<List<LastWorkLengthModel>>(emptyList())

    override fun onCleared() {
        intervalJob.cancel()
    }

    init {
        // Loading starts as soon as the view model is created, so the screen first shows progress.
        loadData()
    }

    fun fetchContacts(contactResult: DsPickPhoneContractResult) {
        // The result id picks the slot: "FIRST_CONTACT" fills the first name and phone, and any
        // other id fills the second pair. A null number is stored as an empty string. The matching
        // validation flags are reset to false so the picked contact no longer shows as an error.
        regThirdStepUseCase.fetchContact(contactResult)
            .fold(
                ifLeft = {
                    handleFailure(it)
                },
                ifRight = {
                    contactsData.update { contactsData ->
                        if (it.id == "FIRST_CONTACT") {
                            contactsData.firstName = it.name
                            contactsData.firstPhone = it.number.orEmpty()

                            validationData.value.firstName = false
                            validationData.value.firstPhone = false
                        } else {
                            contactsData.secondName = it.name
                            contactsData.secondPhone = it.number.orEmpty()

                            validationData.value.secondName = false
                            validationData.value.secondPhone = false
                        }
                        contactsData
                    }
                },
            )
    }

    fun goToFourthStep() {
        // The snapshot holds the same objects the UI edits, so it reflects the current form when
        // the button is pressed.
        val regThird = prepareRegThirdStepCombineData()
        // Runs before the text check so the main checkbox error is flagged even when the text
        // fields are also invalid.
        validateCheckboxesAndRadioButton()

        val validationResult = regThirdStepUseCase.validateTextFields(
            data = regThird,
        )
        // Both text validation and the main consent checkbox must pass. Otherwise nothing is sent
        // and no navigation happens.
        if (validationResult && validationData.value.dealCheckboxesData.isMainCheckboxChecked) {
            _uiState.value = BaseUiState.UiProgress

            executeSuspend {
                // The form is saved locally before the request, so it is kept even if the post
                // fails and handleFailure is called.
                regThirdStepUseCase.saveDataLocally(regThird)

                regThirdStepUseCase.postRegThirdStepRequest(regThird)
                    .fold(
                        ifLeft = {
                            handleFailure(it)
                        },
                        ifRight = {
                            navigateToDirection(RegThirdStepToRegFourthStepNavDir)
                        },
                    )
            }
        }
        // When text validation fails, the main checkbox is cleared, so the user has to tick it
        // again after fixing the fields.
        if (validationResult.not()) {
            validationData.value.dealCheckboxesData.isMainCheckboxChecked = false
        }
    }

    /**
     * Searches organisations by the current workPlace text. The results go to
     * workPredictionsStateFlow and reach the UI through the predictions combine.
     */
    fun getWorkOrganisations() {
        executeSuspend {
            regThirdStepUseCase.getWorkOrganisations(
                workInfoData.value.workPlace,
            )
                .fold(
                    ifLeft = { failure ->
                        handleFailure(failure)
                    },
                    ifRight = { workList ->
                        workPredictionsStateFlow.value = workList
                    },
                )
        }
    }

    /**
     * Caches the loanRequest under the "application" key first, and navigates only if the cache
     * step succeeds.
     */
    fun navigateToPdf(loanRequest: String) {
        executeSuspend {
            regThirdStepUseCase.savePdfArgToCache(loanRequest, "application")
                .fold(
                    ifLeft = {
                        handleFailure(it)
                    },
                    ifRight = {
                        navigateToDirection(RegThirdStepToPdfNavDir)
                    },
                )
        }
    }

    /**
     * Hands the url to the use case instead of caching a request body, then opens the same PDF
     * destination on success.
     */
    fun openPdfDocumentDirectly(url: String) {
        executeSuspend {
            regThirdStepUseCase.navigateToPdf(url)
                .fold(
                    ifLeft = {
                        handleFailure(it)
                    },
                    ifRight = {
                        navigateToDirection(RegThirdStepToPdfNavDir)
                    },
                )
        }
    }

    /**
     * Only a true value has an effect. Unticking the main checkbox leaves every sub-checkbox as it
     * was, and validateCheckboxes later recomputes the main state from them.
     */
    fun mainCheckboxClick(value: Boolean) {
        val checkboxesData = validationData.value.dealCheckboxesData
        if (value) {
            checkboxesData.isMainCheckboxChecked = true
            checkboxesData.isSignatureChecked = true
            checkboxesData.isPersonalDataChecked = true
            checkboxesData.isRightsRadioChecked = true
            checkboxesData.isAddsChecked = true

            // The collection agency consent is ticked only when it is visible, so a hidden
            // checkbox stays unticked.
            if (checkboxesData.cbAgreeCreditHistoryCollectionAgencyVisible) {
                checkboxesData.cbAgreeCreditHistoryCollectionAgencyChecked = true
            }
            // Credit history is auto-ticked only when the collection agency consent is not
            // required. If it is required, the user has to tick credit history by hand.
            if (!checkboxesData.cbAgreeCreditHistoryCollectionAgencyRequired) {
                checkboxesData.isCreditHistoryChecked = true
            }
        }
    }

    fun validateCheckboxes() {
        val checkboxesData = validationData.value.dealCheckboxesData

        // Recomputes the main checkbox from the sub-checkboxes. isCreditHistoryRequired is checked
        // first and wins. For example, if credit history is not required but the agency consent
        // is, the main box is true when signature, personal data, rights, adds and agency are
        // ticked, even if credit history is unticked.
        checkboxesData.isMainCheckboxChecked = if (checkboxesData.isCreditHistoryRequired) {
            checkboxesData.isSignatureChecked &&
                    checkboxesData.isCreditHistoryChecked &&
                    checkboxesData.isPersonalDataChecked &&
                    checkboxesData.isRightsRadioChecked &&
                    checkboxesData.isAddsChecked
        } else if (checkboxesData.cbAgreeCreditHistoryCollectionAgencyRequired) {
            checkboxesData.isSignatureChecked &&
                    checkboxesData.isPersonalDataChecked &&
                    checkboxesData.isRightsRadioChecked &&
                    checkboxesData.isAddsChecked &&
                    checkboxesData.cbAgreeCreditHistoryCollectionAgencyChecked
        } else {
            checkboxesData.isSignatureChecked &&
                    checkboxesData.isCreditHistoryChecked &&
                    checkboxesData.isPersonalDataChecked &&
                    checkboxesData.isRightsRadioChecked &&
                    checkboxesData.isAddsChecked
        }

        // The main checkbox error is cleared once all required boxes are ticked. It is never set
        // here; only validateCheckboxesAndRadioButton sets it.
        if (checkboxesData.isMainCheckboxChecked) {
            checkboxesData.validation = checkboxesData.validation.copy(mainCheckboxIsError = false)
        }
    }

    /**
     * Synchronous check. If getIncomeThreshold has not finished yet, the default
     * IncomeThresholdData is used. A successful result is written as the income error text.
     */
    fun validateIncome() {
        regThirdStepUseCase.validateIncome(
            income = workInfoData.value.income,
            incomeThreshold = incomeThresholdStateFlow.value.data,
        ).fold(
            ifLeft = {
                handleFailure(it)
            },
            ifRight = {
                validationData.value.incomeTextError = it
            }
        )
    }

    fun loadData() {
        // Progress is set before the repeatable request so the old content is hidden while
        // reloading.
        _uiState.value = BaseUiState.UiProgress
        executeSuspendWithRepeat {
            regThirdStepUseCase.loadData()
                .also { result ->
                    result.fold(
                        ifLeft = { failure ->
                            handleFailure(failure)
                        },
                        ifRight = { mainData ->
                            this@RegThirdStepViewModel.contactsData.value = mainData.contactsUiData
                            this@RegThirdStepViewModel.additionalInfoAndCreditsData.value =
                                mainData.additionalInfoAndCreditsData
                            this@RegThirdStepViewModel.workInfoData.value = mainData.workInfoData
                            this@RegThirdStepViewModel.validationData.value = mainData.validationData

                            getTaxId()
                            getGuarantorIncome()
                            getGuarantorResidence()
                            getEducation()
                            getLoanPurpose()
                            getWorkLength()
                            buildThirdStepUiData()
                            buildPredictionsData()
                            getIncomeThreshold()
                        },
                    )
                }
        }
    }

    /**
     * Only the address is copied from the chosen organisation, in place; the workPlace text is not
     * changed here.
     */
    fun selectWorkPlaceItem(item: WorkOrganisation) {
        workInfoData.value.workAddress = item.address
    }

    fun generateFakeDataForThirdRegStep() {
        // The fake data is built from the lookup titles already loaded, so it only fills list
        // fields after the predictions have arrived.
        val predictions = predictionsDataStateFlow.value
        regThirdStepUseCase.generateFakeDataForThirdRegStep(
            contactPersonIncomeList = predictions.guarantorsPredicts.inComeTitleList,
            contactPersonResidenceList = predictions.guarantorsPredicts.residenceTitleList,
            educationList = predictions.onlyTitleFromEducationList,
            purposeObtainingLoanList = predictions.onlyTitleFromLoanPurposeList,
            workLengthList = predictions.onlyTitleFromLoanWorkList,
        ).fold(
            ifLeft = {
                handleFailure(it)
            },
            ifRight = { result ->
                workInfoData.value = result.workInfoData
                contactsData.value = result.contactsUiData
                additionalInfoAndCreditsData.value = result.additionalInfoAndCreditsData
            },
        )
    }

    /**
     * Publishes a snapshot of the current form directly as UiContent, without the failure dialog
     * flag that the combine path adds.
     */
    fun screenRequestComplete() {
        val regThird = prepareRegThirdStepCombineData()

        _uiState.value = BaseUiState.UiContent(regThird)
    }

    /**
     * Stores the threshold that validateIncome later reads.
     */
    private fun getIncomeThreshold() {
        executeSuspend {
            regThirdStepUseCase.getIncomeThreshold()
                .fold(
                    ifLeft = {
                        handleFailure(it)
                    },
                    ifRight = {
                        incomeThresholdStateFlow.value = it
                    },
                )
        }
    }

    /**
     * combine emits only after every source has emitted once. The StateFlows always hold a value,
     * so the first UiContent waits on failureDataEvent.
     */
    private fun buildThirdStepUiData() {
        // The collect does not return, so this block keeps running and pushes a new UiContent for
        // every emission of any of the six sources.
        executeSuspend {
            combine(
                workInfoData,
                contactsData,
                validationData,
                predictionsDataStateFlow,
                additionalInfoAndCreditsData,
            ) { workInfo, contacts, validation, predictions, reg ->
                RegThirdStepCombineData(
                    contactsUiData = contacts,
                    additionalInfoAndCreditsData = reg,
                    workInfoData = workInfo,
                    validationData = validation,
                    predictionsData = predictions,
                )
            }.combine(
                flow = failureDataEvent,
                transform = { result, failure ->
                    BaseUiState.UiContent(
                        data = result,
                        showFailureDialog = failure,
                    )
                },
            ).collect {
                _uiState.value = it
            }
        }
    }

    private fun buildPredictionsData() {
        executeSuspend {
            // Keeps predictionsDataStateFlow in sync with the five lookup flows, which in turn
            // feeds the UI combine above.
            combine(
                workPredictionsStateFlow,
                educationPredictsStateFlow,
                guarantorsPredictsStateFlow,
                loanPurposePredictsStateFlow,
                workLengthPredictionsStateFlow,
            ) {
                workPredictions, eduPredicts, guarantorsPredicts, loanPurposePredicts, workLengthPredictions ->
                return@combine PredictionsData(
                    workPredictions = workPredictions,
                    educationPredicts = eduPredicts,
                    guarantorsPredicts = guarantorsPredicts,
                    loanPurposePredicts = loanPurposePredicts,
                    workLengthPredictions = workLengthPredictions,
                )
            }.collect {
                predictionsDataStateFlow.value = it
            }
        }
    }

    private fun getGuarantorIncome() {
        executeSuspend {
            regThirdStepUseCase.getGuarantorIncome()
                .fold(
                    ifLeft = {
                        handleFailure(it)
                    },
                    ifRight = {
                        guarantorsPredictsStateFlow.update { predictsModel ->
                            predictsModel.copy(inCome = it)
                        }
                        val contacts = contactsData.value
                        val contactsDataIncomeTitle = contacts.firstGuarantorIncome
                        // Replace the stored ext id with the matching title, or clear it if none matches
                        contacts.firstGuarantorIncome = it.firstOrNull { incomeItem ->
                            incomeItem.extId == contactsDataIncomeTitle
                        }?.title.orEmpty()
                    },
                )
        }
    }

    private fun getGuarantorResidence() {
        executeSuspend {
            // Same pattern as getGuarantorIncome, but for residence, and applied to the second
            // guarantor field.
            regThirdStepUseCase.getGuarantorResidence()
                .fold(ifLeft = {
                    handleFailure(it)
                },
                    ifRight = {
                        guarantorsPredictsStateFlow.update { predictsModel ->
                            predictsModel.copy(residence = it)
                        }
                        val contacts = contactsData.value
                        val residenceTitle = contacts.secondGuarantorResidence
                        val title = it.firstOrNull { registrationItem ->
                            registrationItem.extId == residenceTitle
                        }?.title.orEmpty()
                        if (title.isNotEmpty()) {
                            contacts.secondGuarantorResidence = title
                        }
                    })
        }
    }

    private fun getEducation() {
        // Publishes the education list, then turns the stored education ext id into its title.
        executeSuspend {
            regThirdStepUseCase.getEducation().fold(
                ifLeft = { handleFailure(it) },
                ifRight = { list ->
                    educationPredictsStateFlow.value = list
                    additionalInfoAndCreditsData.value.also { additionalInfo ->
                        val title = list.firstOrNull {
                            it.extId == additionalInfo.education
                        }?.title.orEmpty()
                        // Without a match, the stored education value stays as loaded.
                        if (title.isNotEmpty()) {
                            additionalInfo.education = title
                        }
                    }
                }
            )
        }
    }

    private fun getLoanPurpose() {
        executeSuspend {
            // Same ext id to title swap, applied to the loan purpose field.
            regThirdStepUseCase.getLoanPurpose().fold(
                ifLeft = { handleFailure(it) },
                ifRight = { list ->
                    loanPurposePredictsStateFlow.value = list
                    additionalInfoAndCreditsData.value.also { additionalInfo ->
                        val title = list.firstOrNull {
                            it.extId == additionalInfo.loanPurpose
                        }?.title.orEmpty()
                        if (title.isNotEmpty()) {
                            additionalInfo.loanPurpose = title
                        }
                    }
                }
            )
        }
    }

    private fun getWorkLength() {
        executeSuspend {
            // Same ext id to title swap, applied to the work length field of workInfoData.
            regThirdStepUseCase.getWorkLength().fold(
                ifLeft = { handleFailure(it) },
                ifRight = { list ->
                    workLengthPredictionsStateFlow.value = list
                    workInfoData.value.also { workInfo ->
                        val title = list.firstOrNull {
                            it.extId == workInfo.workLength
                        }?.title.orEmpty()
                        if (title.isNotEmpty()) {
                            workInfo.workLength = title
                        }
                    }
                }
            )
        }
    }

    private fun getTaxId() {
        // Shows progress until the combine in buildThirdStepUiData emits content.
        _uiState.value = BaseUiState.UiProgress
        executeSuspend {
            // A finished or cancelled job would end the loop at once, so a new job is created to
            // allow polling again after a previous run or after onCleared.
            if (intervalJob.isCompleted || intervalJob.isCancelled) {
                intervalJob = Job()
            }
            var count = 0
            // Polls the tax id a limited number of times while the interval job is active
            while (intervalJob.isActive && count < COUNT_EMIT_DATA) {
                // Failed calls are ignored because only onRight is handled; the loop still waits
                // and counts that attempt.
                regThirdStepUseCase.getTaxIdFromNetwork()
                    .onRight {
                        additionalInfoAndCreditsData.value.also { additional ->
                            if (additional.taxId.isEmptyOrBlank() && it.taxId.isNotEmptyAndNotBlank()) {
                                additional.taxId = it.taxId
                                // The accepted tax id is also saved through the use case, not only
                                // kept in memory.
                                regThirdStepUseCase.saveTaxId(taxId = it.taxId)
                            }
                        }
                    }
                // Waits TIME_INTERVAL_5 between attempts, so up to COUNT_EMIT_DATA requests are
                // made with this pause after each one.
                delay(TIME_INTERVAL_5)
                count++
            }
        }
    }

    private fun prepareRegThirdStepCombineData(): RegThirdStepCombineData {
        // Arguments are positional, in the order contacts, additional info, work info, validation,
        // predictions, matching the named arguments used in buildThirdStepUiData.
        return RegThirdStepCombineData(
            contactsData.value,
            additionalInfoAndCreditsData.value,
            workInfoData.value,
            validationData.value,
            predictionsDataStateFlow.value,
        )
    }

    private fun validateCheckboxesAndRadioButton() {
        val checkboxesData = validationData.value.dealCheckboxesData

        if (!checkboxesData.isMainCheckboxChecked) {
            // Only sets the error. Clearing it happens in validateCheckboxes once the required
            // boxes are ticked.
            checkboxesData.validation = checkboxesData.validation.copy(mainCheckboxIsError = true)
        }
    }

    private companion object {
        @Deprecated("Нужно будет убрать после тестов")
        const val COUNT_EMIT_DATA = 5
    }
}
