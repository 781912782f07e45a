/*
 * Drives the repeat-loan confirmation screen. LoanRepeaterUseCase loads application, company,
 * consent-checkbox and insurance data into separate state flows. These flows are merged into one
 * LoanRepeaterUiData, which is paired with the base view model's failure event to publish a single
 * BaseUiState. User clicks rewrite the checkbox and radio-button states, after which the main
 * agreement flag is recomputed and copied onto the application data as the confirm button's
 * enabled flag. Confirming either sends a test user straight to the status-wait step, or submits
 * the consents, posts an application event and advances the registration step before navigating.
 */
package ru.dc.feature.loanRepeater.viewmodel

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.updateAndGet
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.commonFeature.insuranceTable.InsuranceTableItem
import ru.dc.feature.loanRepeater.model.ui.LoanRepeaterApplicationUiData
import ru.dc.feature.loanRepeater.model.ui.LoanRepeaterCheckBoxCompanyData
import ru.dc.feature.loanRepeater.model.ui.LoanRepeaterCheckBoxTermState
import ru.dc.feature.loanRepeater.model.ui.LoanRepeaterTermsRadioButtonsState
import ru.dc.feature.loanRepeater.model.ui.LoanRepeaterUiData
import ru.dc.feature.loanRepeater.navigation.LoanRepeaterToPdfNavDir
import ru.dc.feature.loanRepeater.navigation.LoanRepeaterToStatusWaitNavDir
import ru.dc.feature.loanRepeater.usecase.LoanRepeaterUseCase
import ru.dc.feature.registration.thirdStep.navigation.RegThirdStepToPdfNavDir
import ru.dc.ui.state.BaseUiState

class LoanRepeaterViewModel @Inject constructor(
    private val loanRepeaterUseCase: LoanRepeaterUseCase,
) : DsBaseViewModel() {

    /**
     * Starts as UiProgress and is replaced by UiContent once combineFlows emits.
     */
    private val _loanRepeaterUiStateFlow = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val loanRepeaterUiStateFlow = _loanRepeaterUiStateFlow

    /**
     * These input flows are written by the loaders and click handlers and read together by
     * combineUiDataFlows, so any write to one of them reaches the screen state.
     */
    val applicationUiFlow = MutableStateFlow(LoanRepeaterApplicationUiData())
    val checkBoxCompanyUiFlow = MutableStateFlow(LoanRepeaterCheckBoxCompanyData())
    val checkBoxTermState = MutableStateFlow(LoanRepeaterCheckBoxTermState())
    val termsRadioButtonsState = MutableStateFlow(LoanRepeaterTermsRadioButtonsState())
    val insuranceDataStateFlow = MutableStateFlow(InsuranceTableItem())
    /**
     * Acts only as a relay between combineUiDataFlows and combineFlows.
     */
    private val _loanRepeaterUiDataStateFlow = MutableStateFlow(LoanRepeaterUiData())

    /**
     * The combining collectors are started before the loaders. Because the inputs are StateFlows
     * that keep their latest value, a combination still sees values written before it began
     * collecting.
     */
    init {
        combineUiDataFlows()
        combineFlows()
        getApplicationData()
        getCompanyById()
        getInsuranceData()
        loadCheckBoxTermsState()
    }

    /**
     * Test users skip consent submission: the navigation step is switched to waiting and the
     * screen goes straight to status wait. Other users send both credit-history consents, and
     * postApplicationEventToBackend continues the chain on success.
     */
    fun confirmApplication() {
        executeSuspend {
            loanRepeaterUseCase.isTestUser()
                .onRight { isTestUser ->
                    if (isTestUser) {
                        loanRepeaterUseCase.setNavigationWaitStep()
                        navigateToDirection(LoanRepeaterToStatusWaitNavDir)
                    } else {
                        // Логика обработки не-тестового пользователя
                        val cbAgreeCreditHistoryMarkIsChecked =
                            checkBoxTermState.value.cbAgreeCreditHistoryMarkIsChecked
                        // The collection-agency consent counts only while its checkbox is visible.
                        // Checked but hidden gives false, and checked and visible gives true. The
                        // mark consent is sent exactly as ticked.
                        val cbAgreeCreditHistoryCollectionAgencyIsChecked =
                            if (checkBoxTermState.value.cbAgreeCreditHistoryCollectionAgencyIsChecked && checkBoxTermState.value.cbAgreeCreditHistoryCollectionAgencyVisible) {
                                true
                            } else
                                false

                        loanRepeaterUseCase.confirmApplication(
                            cbAgreeCreditHistoryMarkIsChecked,
                            cbAgreeCreditHistoryCollectionAgencyIsChecked
                        )
                            .onRight {
                                postApplicationEventToBackend()
                            }
                            .onLeft { handleFailure(it) }
                    }
                }
                .onLeft { handleFailure(it) }
        }
    }


    /**
     * Sets the main agreement and copies it into the button flag. Ticking it also ticks the terms
     * through allTermToDefaultValues. Unticking changes only the main flag, and the next term
     * click recomputes it from the terms.
     */
    fun cbMainUpdateState(isChecked: Boolean) {
        executeSuspend {
            checkBoxTermState.updateAndGet {
                it.copy(
                    cbMainAgreeIsChecked = isChecked
                )
            }
            updateLoanGreenButtonState()
            if (isChecked) allTermToDefaultValues()
        }
    }

    /**
     * Only toggles whether the individual terms are listed; consent values and the button are
     * untouched.
     */
    fun showCheckBoxComposition(show: Boolean) {
        executeSuspend {
            checkBoxTermState.updateAndGet {
                it.copy(
                    showCheckBoxComposition = show
                )
            }
        }
    }

    /**
     * Each term handler writes its own flag, then lets updateMainCheckBoxState derive the main
     * flag and the button from all terms together.
     */
    fun cbVirtualMarkClick(isChecked: Boolean) {
        executeSuspend {
            checkBoxTermState.updateAndGet { currentState: LoanRepeaterCheckBoxTermState ->
                currentState.copy(
                    cbVirtualMarkIsChecked = isChecked
                )
            }
            updateMainCheckBoxState()
        }
    }

    fun cbAgreeCreditHistoryClick(isChecked: Boolean) {
        executeSuspend {
            checkBoxTermState.updateAndGet {
                it.copy(
                    cbAgreeCreditHistoryMarkIsChecked = isChecked
                )
            }
            // The mark consent affects the main flag only when it is required. When it is
            // optional, toggling it leaves the main flag and the button unchanged.
            if (checkBoxTermState.value.cbAgreeCreditHistoryMarkIsRequired) updateMainCheckBoxState()
        }
    }

    fun cbPersonalDataClick(isChecked: Boolean) {
        executeSuspend {
            checkBoxTermState.updateAndGet {
                it.copy(
                    cbPersonalDataIsChecked = isChecked
                )
            }
            updateMainCheckBoxState()
        }
    }

    /**
     * The two radio handlers keep the pair mutually exclusive. Only societyRightsAgree feeds the
     * main condition, so choosing disagree makes the main flag false.
     */
    fun societyRightsAgreeClick() {
        executeSuspend {
            termsRadioButtonsState.updateAndGet {
                it.copy(
                    societyRightsAgree = true,
                    societyRightsDisagree = false
                )
            }
            updateMainCheckBoxState()
        }
    }

    fun societyRightsDisagreeClick() {
        executeSuspend {
            termsRadioButtonsState.updateAndGet {
                it.copy(
                    societyRightsAgree = false,
                    societyRightsDisagree = true
                )
            }
            updateMainCheckBoxState()
        }
    }

    fun cbAdvertisingMailingClick(isChecked: Boolean) {
        executeSuspend {
            checkBoxTermState.updateAndGet {
                it.copy(
                    cbAdvertisingMailingIsChecked = isChecked
                )
            }
            updateMainCheckBoxState()
        }
    }

    /**
     * Stores the template in the use case cache under "application" and navigates only if that
     * save succeeded.
     */
    fun navigateToPdf(template: String) {
        executeSuspend {
            loanRepeaterUseCase.savePdfArgToCache(template, "application")
                .onRight {
                    navigateToDirection(LoanRepeaterToPdfNavDir)
                }
                .onLeft { handleFailure(it) }
        }
    }

    /**
     * On success, navigates with the registration flow's PDF direction rather than
     * LoanRepeaterToPdfNavDir.
     */
    fun openPdfDocumentDirectly(url: String) {
        executeSuspend {
            loanRepeaterUseCase.navigateToPdf(url)
                .onRight {
                    navigateToDirection(RegThirdStepToPdfNavDir)
                }
                .onLeft { handleFailure(it) }
        }
    }

    fun cbAgreeCreditHistoryCollectionAgencyClick(isChecked: Boolean) {
        executeSuspend {
            checkBoxTermState.updateAndGet {
                it.copy(
                    cbAgreeCreditHistoryCollectionAgencyIsChecked = isChecked
                )
            }
            updateMainCheckBoxState()
        }
    }

    /**
     * Replaces the whole application data, including confirmApplicationButtonIsEnable, with the
     * loaded copy. The button flag is set again only when updateLoanGreenButtonState runs later.
     */
    private fun getApplicationData() {
        executeSuspendWithRepeat {
            loanRepeaterUseCase.getApplicationData()
                .onRight {
                    applicationUiFlow.value = it
                }
                .onLeft {
                    handleFailure(it)
                }
        }
    }

    /**
     * Company data is loaded the same way and stored whole.
     */
    private fun getCompanyById() {
        executeSuspendWithRepeat {
            loanRepeaterUseCase.getCompanyById()
                .onRight { checkBoxCompanyUiFlow.value = it }
                .onLeft { handleFailure(it) }
        }
    }


    /**
     * Собирает данные экрана из отдельных потоков в единый LoanRepeaterUiData
     */
    private fun combineUiDataFlows() {
        // combine emits once every source has a value, and StateFlows always have one, so the
        // first emission carries the defaults. After that, any change in any of the five flows
        // produces a fresh LoanRepeaterUiData.
        executeSuspend {
            combine(
                applicationUiFlow,
                checkBoxCompanyUiFlow,
                checkBoxTermState,
                termsRadioButtonsState,
                insuranceDataStateFlow
            ) { app, company, checkBoxState, termsRadioButtonsState, insurance ->
                LoanRepeaterUiData(
                    applicationUiData = app,
                    checkBoxCompanyData = company,
                    checkBoxState = checkBoxState,
                    termsRadioButtonsState = termsRadioButtonsState,
                    insuranceData = insurance

                )
            }
                .collect {
                    _loanRepeaterUiDataStateFlow.value = it
                }
        }
    }

    private fun combineFlows() {
        executeSuspend {
            // Pairs the latest screen data with the base view model's failureDataEvent, whose
            // value becomes showFailureDialog. Content appears only after both flows have emitted.
            _loanRepeaterUiDataStateFlow.combine(failureDataEvent) { combinedData, failureData ->
                BaseUiState.UiContent(data = combinedData, showFailureDialog = failureData)
            }.collect {
                _loanRepeaterUiStateFlow.value = it
            }
        }
    }

    /**
     * Stores the derived main flag, then pushes it onto the button, so after a term click the main
     * checkbox and the button match.
     */
    private fun updateMainCheckBoxState() {
        checkBoxTermState.updateAndGet {
            it.copy(
                cbMainAgreeIsChecked = checkMainCheckBoxCondition(
                    checkBoxTermState.value,
                    termsRadioButtonsState.value
                )
            )
        }
        updateLoanGreenButtonState()
    }

    /**
     * The button mirrors only cbMainAgreeIsChecked.
     */
    private fun updateLoanGreenButtonState() {
        applicationUiFlow.updateAndGet {
            it.copy(
                confirmApplicationButtonIsEnable = checkBoxTermState.value.cbMainAgreeIsChecked
            )
        }
    }

    /**
     * The four base consents (virtual mark, personal data, advertising mailing and society rights
     * agree) are needed in every branch. Each credit-history consent is added only when its
     * required flag is set. Example: agency required and mark not required needs the base four
     * plus the agency checkbox, and an unticked mark checkbox does not matter.
     */
    private fun checkMainCheckBoxCondition(
        checkBoxes: LoanRepeaterCheckBoxTermState,
        radioButtons: LoanRepeaterTermsRadioButtonsState
    ): Boolean {
        // The required flags come from the current checkBoxTermState, while the checked values
        // come from the parameters.
        return if (checkBoxTermState.value.cbAgreeCreditHistoryCollectionAgencyRequired && checkBoxTermState.value.cbAgreeCreditHistoryMarkIsRequired) {
            checkBoxes.cbVirtualMarkIsChecked &&
                checkBoxes.cbPersonalDataIsChecked &&
                checkBoxes.cbAdvertisingMailingIsChecked &&
                radioButtons.societyRightsAgree &&
                checkBoxes.cbAgreeCreditHistoryCollectionAgencyIsChecked &&
                checkBoxes.cbAgreeCreditHistoryMarkIsChecked
        } else if (checkBoxTermState.value.cbAgreeCreditHistoryCollectionAgencyRequired) {
            checkBoxes.cbVirtualMarkIsChecked &&
                checkBoxes.cbPersonalDataIsChecked &&
                checkBoxes.cbAdvertisingMailingIsChecked &&
                radioButtons.societyRightsAgree &&
                checkBoxes.cbAgreeCreditHistoryCollectionAgencyIsChecked
        } else if (checkBoxTermState.value.cbAgreeCreditHistoryMarkIsRequired) {
            checkBoxes.cbVirtualMarkIsChecked &&
                checkBoxes.cbPersonalDataIsChecked &&
                checkBoxes.cbAdvertisingMailingIsChecked &&
                radioButtons.societyRightsAgree &&
                checkBoxes.cbAgreeCreditHistoryMarkIsChecked
        } else {
            checkBoxes.cbVirtualMarkIsChecked &&
                checkBoxes.cbPersonalDataIsChecked &&
                checkBoxes.cbAdvertisingMailingIsChecked &&
                radioButtons.societyRightsAgree
        }
    }


    /**
     * The required flags are captured once before the update, so the branch depends on them and
     * not on the copy being built.
     */
    private fun allTermToDefaultValues() {
        val state = checkBoxTermState.value

        // Ticks the base consents plus whichever credit-history consents are required, while
        // optional credit-history boxes keep their current value. Example: with only the mark
        // required, the mark checkbox is ticked and the agency checkbox is left as it was.
        checkBoxTermState.updateAndGet { currentState ->
            val updatedState = when {
                state.cbAgreeCreditHistoryCollectionAgencyRequired && state.cbAgreeCreditHistoryMarkIsRequired -> {
                    currentState.copy(
                        cbMainAgreeIsChecked = true,
                        cbVirtualMarkIsChecked = true,
                        cbAgreeCreditHistoryMarkIsChecked = true,
                        cbPersonalDataIsChecked = true,
                        cbAdvertisingMailingIsChecked = true,
                        cbAgreeCreditHistoryCollectionAgencyIsChecked = true
                    )
                }

                state.cbAgreeCreditHistoryMarkIsRequired -> {
                    currentState.copy(
                        cbMainAgreeIsChecked = true,
                        cbVirtualMarkIsChecked = true,
                        cbAgreeCreditHistoryMarkIsChecked = true,
                        cbPersonalDataIsChecked = true,
                        cbAdvertisingMailingIsChecked = true
                    )
                }

                state.cbAgreeCreditHistoryCollectionAgencyRequired -> {
                    currentState.copy(
                        cbMainAgreeIsChecked = true,
                        cbVirtualMarkIsChecked = true,
                        cbPersonalDataIsChecked = true,
                        cbAdvertisingMailingIsChecked = true,
                        cbAgreeCreditHistoryCollectionAgencyIsChecked = true
                    )
                }

                else -> {
                    currentState.copy(
                        cbMainAgreeIsChecked = true,
                        cbVirtualMarkIsChecked = true,
                        cbPersonalDataIsChecked = true,
                        cbAdvertisingMailingIsChecked = true
                    )
                }
            }
            updatedState
        }
        // Re-applies the base consents on top of the branch result, leaving the credit-history
        // fields set above untouched.
        checkBoxTermState.updateAndGet {
            it.copy(
                cbMainAgreeIsChecked = true,
                cbVirtualMarkIsChecked = true,
                cbPersonalDataIsChecked = true,
                cbAdvertisingMailingIsChecked = true
            )
        }

        // Selects agree so the radio pair also satisfies the main condition.
        termsRadioButtonsState.updateAndGet {
            it.copy(
                societyRightsAgree = true,
                societyRightsDisagree = false
            )
        }
    }

    /**
     * Runs three steps in order: post the event, then set the new registration step, then navigate
     * to status wait. A failure at either use-case step goes to handleFailure and skips the rest.
     */
    private fun postApplicationEventToBackend() {
        executeSuspend {
            loanRepeaterUseCase.postApplicationEventToBackend()
                .onRight {
                    loanRepeaterUseCase.setNewRegStepAfterConfirm()
                        .onRight {
                            navigateToDirection(LoanRepeaterToStatusWaitNavDir)
                        }
                        .onLeft { handleFailure(it) }
                }
                .onLeft { handleFailure(it) }
        }
    }

    /**
     * Replaces the entire checkbox state with the stored one, including the required and
     * visibility flags. It then enables the button from the stored main flag as is, without
     * recomputing that flag from the terms.
     */
    private fun loadCheckBoxTermsState() {
        executeSuspendWithRepeat {
            loanRepeaterUseCase.getCheckBoxTermsState()
                .onRight {
                    checkBoxTermState.value = it
                    updateLoanGreenButtonState()
                }
                .onLeft { handleFailure(it) }

        }
    }

    /**
     * Unlike the other loaders, runs through executeSuspend instead of executeSuspendWithRepeat. A
     * loaded item replaces the insurance table data.
     */
    private fun getInsuranceData() {
        executeSuspend {
            loanRepeaterUseCase.getInsuranceData()
                .onRight {
                    insuranceDataStateFlow.value = it
                }
                .onLeft {
                    handleFailure(it)
                }
        }
    }
}
