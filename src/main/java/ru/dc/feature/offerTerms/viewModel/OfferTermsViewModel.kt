/*
 * Drives the offer-terms screen. On creation it loads saved checkbox and radio data from the use
 * case into a shared state flow, then combines that flow with the description flag and the failure
 * event into a content state for the view. User toggles update the shared data through copy.
 * checkAllCheckboxes marks the visible required boxes that are unchecked, and only when there are
 * none does it save and navigate back. Document tags first fetch the product id from the saved
 * settings, then open either a PDF screen or an inline details panel whose text is stored in the
 * same shared data.
 */
package ru.dc.feature.offerTerms.viewModel

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.offerTerms.model.OfferTermsCheckBoxAndRadioData
import ru.dc.feature.offerTerms.model.OfferTermsUiState
import ru.dc.feature.offerTerms.navigation.OfferTermsNavigateBack
import ru.dc.feature.offerTerms.navigation.TermsOfferToPdfNavDir
import ru.dc.feature.offerTerms.usecase.OfferTermsUseCase
import ru.dc.ui.state.BaseUiState

internal class OfferTermsViewModel @Inject constructor(
    private val offerTermsUseCase: OfferTermsUseCase
) : DsBaseViewModel() {

    /**
     * Starts in progress and stays there until loadCheckboxesState succeeds and buildAndEmitData
     * starts collecting; a failed load leaves this value unchanged here.
     */
    private val _uiState: MutableStateFlow<BaseUiState> = MutableStateFlow(BaseUiState.UiProgress)
    val uiState: StateFlow<BaseUiState> = _uiState.asStateFlow()

    /**
     * Holds the checkbox, radio and details-text state in one place; it is public and mutable, and
     * once collection has started every change here is re-emitted into uiState.
     */
    val offerTermsCheckboxDataFlow: MutableStateFlow<OfferTermsCheckBoxAndRadioData> =
        MutableStateFlow(OfferTermsCheckBoxAndRadioData())

    /**
     * Set true by showDetails and false by hideProductDescription; it is part of the combined UI
     * state.
     */
    val showProductDescriptionFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        loadCheckboxesState()
    }

    /**
     * Insurance acts as a master switch: one call sets the application and kid boxes to the same
     * value, so passing false clears all three at once.
     */
    fun changeInsuranceCbState(state: Boolean) {
        offerTermsCheckboxDataFlow.update {
            it.copy(
                isChanged = state,
                insuranceCb = state,
                insuranceApplicationCb = state,
                kidCb = state
            )
        }
    }

    fun changeChargeCbState(state: Boolean) {
        offerTermsCheckboxDataFlow.update { it.copy(isChanged = state, chargeCb = state) }
    }

    fun changeDoctorCbState(state: Boolean) {
        offerTermsCheckboxDataFlow.update { it.copy(isChanged = state, doctorCb = state) }
    }

    /**
     * The not-valid flag is the inverse of the new value, so checking the box clears an error
     * raised by checkAllCheckboxes and unchecking it raises the flag again; isChanged follows the
     * new value as well.
     */
    fun changeDdoCbState(state: Boolean) {
        offerTermsCheckboxDataFlow.update {
            it.copy(
                isChanged = state,
                ddoCb = state,
                ddoCbIsNotValid = !state
            )
        }
    }

    fun changeInsuranceApplicationCbState(state: Boolean) {
        offerTermsCheckboxDataFlow.update {
            it.copy(
                isChanged = state,
                insuranceApplicationCb = state,
                insuranceApplicationCbIsNotValid = !state
            )
        }
    }

    fun changeKidCbState(state: Boolean) {
        offerTermsCheckboxDataFlow.update {
            it.copy(
                isChanged = state,
                kidCb = state,
                kidCbIsNotValid = !state
            )
        }
    }

    /**
     * Both flags are written exactly as given, so the caller decides whether they exclude each
     * other; isChanged is left as it was.
     */
    fun changeRadioButtonsState(
        novation: Boolean,
        requisites: Boolean
    ) {
        offerTermsCheckboxDataFlow.update {
            it.copy(
                novationSelected = novation,
                requisitesSelected = requisites
            )
        }
    }

    fun hideProductDescription() {
        showProductDescriptionFlow.value = false
    }

    /**
     * Validation runs against the single snapshot taken here, so edits that arrive during the call
     * are not considered.
     */
    fun checkAllCheckboxes() {
        val data = offerTermsCheckboxDataFlow.value

        // Pairs of (checkbox is visible, checkbox is checked)
        val checkboxes =
            listOf(
                data.insuranceApplicationAndKidVisibility to data.kidCb,
                data.insuranceApplicationAndKidVisibility to data.insuranceApplicationCb,
                true to data.ddoCb
            )

        // The terms are invalid only when some visible box is unchecked. For example, with the
        // insurance pair hidden and ddo checked, all three pairs pass and the terms are valid even
        // if kid and application are unchecked.
        val termsIsValid = checkboxes.none { (first, second) -> first && !second }

        // Error flags are written for each box from the snapshot, but the insurance-application
        // and kid flags are raised only while those boxes are visible.
        repeat(checkboxes.size) {
            offerTermsCheckboxDataFlow.update { current ->
                current.copy(
                    ddoCbIsNotValid = !data.ddoCb,
                    insuranceApplicationCbIsNotValid = !data.insuranceApplicationCb && data.insuranceApplicationAndKidVisibility,
                    kidCbIsNotValid = !data.kidCb && data.insuranceApplicationAndKidVisibility
                )
            }
        }
        // Saving, and the back navigation that follows it, happen only when validation passed;
        // otherwise the user only sees the raised flags.
        executeSuspend { if (termsIsValid) saveCheckboxesState() }
    }

    fun handleDocumentNavigation(
        tag: String,
    ) {
        // Settings are fetched on every tap to get the current product id; a tag not listed below
        // is ignored and nothing navigates.
        executeSuspend {
            offerTermsUseCase.getOfferTermsSettings().fold(
                ifLeft = { failure ->
                    handleFailure(failure)
                },
                ifRight = { data ->
                    when (tag) {
                        "key_information" ->
                            navigateToPdf(data.productId, tag)

                        "sublicensed_call4life_details" ->
                            showDetails(data.productId, tag)

                        "sublicensed_chargeback_details" ->
                            showDetails(data.productId, tag)

                        "consent_chargeback" ->
                            navigateToPdf(data.productId, tag)

                        "application_for_insurance" ->
                            navigateToPdf(data.productId, tag)

                        "debt_load_exceed_notification" ->
                            navigateToPdf(data.productId, tag)

                        "application_for_insurance_details" ->
                            showDetails(data.productId, tag)

                        "offer_agreement" ->
                            navigateToPdf(data.productId, tag)

                        "consent_call4life" ->
                            navigateToPdf(data.productId, tag)

                        "agreement_remote_control" ->
                            navigateToPdf(data.productId, tag)

                        "agreement_paid_services" ->
                            navigateToPdf(data.productId, tag)
                    }
                }
            )
        }
    }

    /**
     * Called once from init. On success it stores the loaded data before starting the combine, so
     * the first content state already contains it.
     */
    private fun loadCheckboxesState() {
        _uiState.value = BaseUiState.UiProgress

        executeSuspend {
            offerTermsUseCase.getCheckBoxes().fold(
                ifLeft = { failure ->
                    handleFailure(failure)
                },
                ifRight = { data ->
                    offerTermsCheckboxDataFlow.value = data
                    buildAndEmitData()
                }
            )
        }
    }

    /**
     * Saves the current flow value, which can differ from the snapshot checked in
     * checkAllCheckboxes if edits arrive in between.
     */
    private suspend fun saveCheckboxesState() {
        val data = offerTermsCheckboxDataFlow.value

        offerTermsUseCase.saveOfferTermsSettings(data).fold(
            ifLeft = { failure ->
                handleFailure(failure)
            },
            ifRight = {
                navigateToDirection(
                    navigationDirection = OfferTermsNavigateBack
                )
            }
        )
    }

    /**
     * The use case receives the tag and product id first, and the PDF screen opens only after that
     * call succeeds.
     */
    private fun navigateToPdf(
        productId: String,
        tag: String,
    ) {
        executeSuspend {
            offerTermsUseCase.navigateToPdf(tag, productId).fold(
                ifLeft = { failure ->
                    handleFailure(failure)
                },
                ifRight = {
                    navigateToDirection(
                        navigationDirection = TermsOfferToPdfNavDir,
                    )
                }
            )
        }
    }

    private fun showDetails(
        productId: String,
        tag: String,
    ) {
        executeSuspend {
            // The pair is read as title first and text second.
            val result = offerTermsUseCase.createDetailsText(tag, productId)

            offerTermsCheckboxDataFlow.update { data ->
                data.copy(
                    detailsTitle = result.first,
                    detailsText = result.second
                )
            }

            // Set after the title and text are stored, so the flag turns on only once the new
            // details are in place.
            showProductDescriptionFlow.value = true
        }
    }

    /**
     * Collects for as long as the coroutine started by executeSuspend lives. An emission from any
     * of the three flows rebuilds the whole content state, and combine waits until each flow has
     * produced a first value.
     */
    private fun buildAndEmitData() {
        executeSuspend {
            combine(
                offerTermsCheckboxDataFlow,
                showProductDescriptionFlow,
                failureDataEvent
            ) { checkBoxes, showProductDescription, failure ->
                BaseUiState.UiContent(
                    data = OfferTermsUiState(
                        offerTermsCheckboxData = checkBoxes,
                        showProductDescription = showProductDescription
                    ),
                    showFailureDialog = failure
                )
            }.collect {
                _uiState.value = it
            }
        }
    }
}
