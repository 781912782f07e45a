/*
 * Drives the agreement-signing screen: it loads stored offer terms, a flag for showing the PDN
 * item and a saved SMS code, then handles edits, resends, PDF opening and offer confirmation.
 * Checkbox state and input/button state live in two separate state flows. These are merged with
 * the inherited failure stream into one uiState that the screen observes. Each use-case call runs
 * inside executeSuspend, and any Left result goes to handleFailure. Successful steps lead to
 * navigation.
 */
package ru.dc.feature.signAgreement.viewmodel

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import ru.dc.common.storage.appsettings.OfferTermsSettings
import ru.dc.common.util.smsCodeIsValid
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.signAgreement.model.SignAgreementCheckboxState
import ru.dc.feature.signAgreement.model.SignAgreementUiComponentsState
import ru.dc.feature.signAgreement.model.SignAgreementUiData
import ru.dc.feature.signAgreement.navigation.SignOfferToPdfNavDir
import ru.dc.feature.signAgreement.navigation.SignOfferToStatusWaitNavDir
import ru.dc.feature.signAgreement.usecase.SignAgreementUseCase
import ru.dc.ui.state.BaseUiState

class SignAgreementViewModel @Inject constructor(
    private val useCase: SignAgreementUseCase
) : DsBaseViewModel() {

    /**
     * Starts as UiProgress and stays there until the merged flow in buildAndEmitData produces its
     * first UiContent.
     */
    private val _uiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val uiState: StateFlow<BaseUiState> = _uiState.asStateFlow()

    /**
     * Written only by checkPdn; it keeps the default SignAgreementCheckboxState if either settings
     * call fails.
     */
    private val checkBoxAndRadioDataFlow = MutableStateFlow(SignAgreementCheckboxState())
    /**
     * Holds the SMS field text and the enabled flags of the confirm and resend buttons.
     * getSmsCode, activationCodeChange and sendCodeAgain write it, and confirmOffer reads the code
     * from it.
     */
    val signAgreementUiComponentsStateFlow = MutableStateFlow(SignAgreementUiComponentsState())

    /**
     * The three loads run as separate executeSuspend blocks, and combine always uses the latest
     * value of each state flow, so the screen state is correct whichever load finishes first.
     */
    init {
        buildAndEmitData()
        getOfferTermsSettings()
        getSmsCode()
    }

    private fun getOfferTermsSettings(){
        executeSuspend {
            when (val result = useCase.getOfferTermsSettings()) {
                is Either.Right -> {
                    val termsSetting = result.value
                    // The PDN query runs only after settings load successfully, so a settings
                    // failure also skips it.
                    checkPdn(termsSetting)
                }

                is Either.Left -> handleFailure(result.value)
            }
        }
    }

    // Applies the stored offer terms to the checkboxes together with the PDN flag
    private suspend fun checkPdn(termsSetting: OfferTermsSettings){
        // The checkbox update waits for both results, so stored selections and showPdn appear in
        // one emission rather than two.
        when(val result = useCase.needShowPdn()){
            is Either.Right-> {
                val isNeedShow = result.value
                checkBoxAndRadioDataFlow.update {
                    it.copy(
                        insuranceCb = termsSetting.insuranceSelected,
                        chargeCb = termsSetting.chargeCbSelected,
                        doctorCb = termsSetting.doctorCbSelected,
                        ddoCb = termsSetting.ddoCbSelected,
                        insuranceApplicationCb = termsSetting.insuranceApplication,
                        kidCb = termsSetting.kidCbSelected,
                        showPdn = isNeedShow,
                    )
                }
            }
            is Either.Left -> {
                handleFailure(result.value)
            }
        }
    }

    private fun getSmsCode(){
        executeSuspend {
            when (val result = useCase.getSmsCode()) {
                is Either.Right -> {
                    val smsCode = result.value
                    signAgreementUiComponentsStateFlow.update {
                        it.copy(
                            inputFieldSmsValue = smsCode,
                            confirmButtonEnabled = smsCode.smsCodeIsValid(),
                        )
                    }
                }

                is Either.Left -> handleFailure(result.value)
            }
        }
    }

    /**
     * The tag goes to the use case unchanged, and navigation to the PDF screen happens only when
     * that call succeeds.
     */
    fun navigateToPdf(tag: String) {
        executeSuspend {
            when(val result = useCase.navigateToPdf(tag)){
                is Either.Right -> {
                    navigateToDirection(SignOfferToPdfNavDir)
                }
                is Either.Left -> handleFailure(result.value)
            }
        }
    }


    fun sendCodeAgain() {
        executeSuspend {
            // The resend button is disabled for the length of the request, and both result
            // branches below turn it back on.
            signAgreementUiComponentsStateFlow.update {
                it.copy(
                    resendSmsButtonIsEnabled = false,
                )
            }

            when (val result = useCase.sendCodeAgain()) {
                is Either.Right -> {
                    // After a successful resend the old code is cleared and confirmation stays off
                    // until activationCodeChange checks a new value.
                    signAgreementUiComponentsStateFlow.update {
                        it.copy(
                            inputFieldSmsValue = "",
                            resendSmsButtonIsEnabled = true,
                            confirmButtonEnabled = false,
                        )
                    }
                }

                is Either.Left -> {
                    val failure = result.value

                    // The button is re-enabled before handleFailure, so the user can retry after
                    // the error is shown.
                    signAgreementUiComponentsStateFlow.update {
                        it.copy(
                            resendSmsButtonIsEnabled = true,
                        )
                    }

                    handleFailure(failure)
                }
            }
        }
    }

    fun activationCodeChange(value: String) {
        // Validity is recomputed on every change, so confirmButtonEnabled always matches the current field
        // value.
        signAgreementUiComponentsStateFlow.update {
            it.copy(
                inputFieldSmsValue = value,
                confirmButtonEnabled = value.smsCodeIsValid()
            )
        }
    }

    fun confirmOffer() {
        // Progress replaces the content state, which returns when one of the combined flows
        // emits again, for example a failure or an input change, or when the offer returns false.
        val previousState = _uiState.value
        // The state captured just above is restored only in the false branch below.
        _uiState.value = BaseUiState.UiProgress

        executeSuspend {
            // Sends whatever is in the input field when the coroutine runs, even if confirmButtonEnabled is
            // false.
            val sms = signAgreementUiComponentsStateFlow.value.inputFieldSmsValue
            when (val result = useCase.sendApplicationOffer(sms)) {
                is Either.Right -> {
                    // A false result restores the previous screen state, with no navigation and no
                    // error handling.
                    if (result.value) {
                        navigateToDirection(SignOfferToStatusWaitNavDir)
                    } else {
                        // compareAndSet restores the saved state only if uiState is still
                        // UiProgress. If the combine collector has emitted newer content in the
                        // meantime, that content is kept.
                        _uiState.compareAndSet(BaseUiState.UiProgress, previousState)
                    }
                }

                is Either.Left -> {
                    val failure = result.value

                    // No uiState rollback happens here, so the screen leaves progress only through
                    // a later emission of the combined flows.
                    handleFailure(failure)
                }
            }
        }
    }

    // Merges checkbox and component states with failure events into the screen state
    private fun buildAndEmitData() {
        executeSuspend {
            // combine emits only after every source has a value, so no UiContent appears until
            // failureDataEvent has emitted at least once.
            combine(
                checkBoxAndRadioDataFlow,
                signAgreementUiComponentsStateFlow,
            ) { checkboxAndRadioDataFlow, components ->
                SignAgreementUiData(
                    signAgreementCheckboxState = checkboxAndRadioDataFlow,
                    signAgreementUiComponentsState = components
                )
            }.combine(
                failureDataEvent
            ) { data: SignAgreementUiData, failure: Failure ->
                BaseUiState.UiContent(data, failure)
            }.collect { uiState ->
                _uiState.value = uiState
            }
        }
    }
}
