/*
 * Runs a loan prolongation payment screen. On creation it loads the minimum amount, starts folding
 * several state flows into the UI state, and polls the last active agreement. Each agreement from
 * polling updates the debt, step and number, and then checkProlongationStep counts polls, reports
 * an unset step, or opens the offer PDF. Offer clicks either request an offer or open the PDF once
 * an offer exists, and paying validates the amount before asking for a repayment link. Failures
 * from use case calls are passed to handleFailure.
 */
package ru.dc.feature.prolongationPay.viewmodel

import arrow.core.Either
import arrow.core.right

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

import ru.dc.common.util.stringToDouble
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.error.FailureDialogContent
import ru.dc.error.ProlongationIncorrectError
import ru.dc.error.ProlongationStepNotSetError
import ru.dc.error.ProlongationUnavailableAtMomentError
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.feature.prolongationPay.model.ProlongationPayUiData
import ru.dc.feature.prolongationPay.model.ProlongationPayUiState
import ru.dc.feature.prolongationPay.model.ProlongationTextField
import ru.dc.feature.prolongationPay.navigation.ProlongationPayToDebtPayWebViewNavDir
import ru.dc.feature.prolongationPay.navigation.ProlongationPayToLoanRailNavDir
import ru.dc.feature.prolongationPay.navigation.ProlongationPayToPdfNavDir
import ru.dc.feature.prolongationPay.usecase.ProlongationPayUseCase
import ru.dc.models.simplifiedProlongation.SimplifiedProlongationStep
import ru.dc.ui.state.BaseUiState

@HiltViewModel
class ProlongationPayViewModel @Inject constructor(
    private val prolongationPayUseCase: ProlongationPayUseCase
) : DsBaseViewModel() {

    companion object {
        /**
         * Number of polls in the requested-parameters step that are allowed before the offer is
         * treated as created. The counter is read before it is incremented, so the read value
         * reaches 36 on the 37th such poll, which then sets the flag and resets the counter to 0.
         */
        private const val LIMIT_API_CALL = 36
    }

    /**
     * Passed to the agreement polling call and cancelled in onCleared. It is replaced with a new
     * Job once it has finished or been cancelled.
     */
    private var intervalJob = Job()

    val numberStateFlow = MutableStateFlow("")

    val minAmountStateFlow = MutableStateFlow(0f)

    val textFieldStateFlow = MutableStateFlow(ProlongationTextField())

    val debtAmountStateFlow = MutableStateFlow(0f)

    val needShowOfferStateFlow = MutableStateFlow(false)

    val isOfferCreatedStateFlow = MutableStateFlow(false)

    /**
     * Counts agreement polls that report the requested-parameters step. It is reset only when
     * LIMIT_API_CALL is reached.
     */
    val counterApiCallStateFlow = MutableStateFlow(0)

    val simplifiedProlongationStepStateFlow =
        MutableStateFlow(SimplifiedProlongationStep.NOT_SET.state)

    /**
     * Set to true after the offer request succeeds and to false whenever the PDF is opened. It
     * feeds the progress flag of ProlongationPayUiData.
     */
    private val showProgressPdfStateFlow = MutableStateFlow(false)

    private val _uiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val uiState = _uiState.asStateFlow()

    init {
        loadMinAmount()
        buildProlongationUiData()
        getLastAgreementData()
    }

    override fun onCleared() {
        intervalJob.cancel()
    }

    /**
     * An empty amount leaves the flag unchanged. The flag is written onto the current
     * ProlongationTextField instance, so the state flow emits no new value and the change only
     * shows once another combined flow emits. For example, with a minimum of 500, a debt of 3000
     * and an amount of "1000", the flag is true unless the step is still
     * BUS_REQUESTED_1C_PARAMS_FOR_OFFER_PROLONGATION.
     */
    fun checkAllowableOffer() {
        val amount = textFieldStateFlow.value.amount
        if (amount.isNotEmpty()) {
            val minAmount = minAmountStateFlow.value
            val debtAmount = debtAmountStateFlow.value
            val amountAsFloat = amount.toDouble()
            val isValidAmount =
                minAmount <= amountAsFloat && amountAsFloat <= debtAmount
            val isProcessPassed =
                simplifiedProlongationStepStateFlow.value != SimplifiedProlongationStep
                    .BUS_REQUESTED_1C_PARAMS_FOR_OFFER_PROLONGATION.state
            textFieldStateFlow.value.isAcceptableAmount = isValidAmount && isProcessPassed
        }
    }

    /**
     * needShowOffer is set in both branches. When no offer exists yet, it lets a later poll in the
     * received step open the PDF. When the offer exists, navigateToPdf clears it again inside its
     * coroutine.
     */
    fun onClickOffer() {
        if (isOfferCreatedStateFlow.value) {
            showProgressPdfStateFlow.value = false
            navigateToPdf()
        } else {
            startOfferCreate()
        }
        needShowOfferStateFlow.value = true
    }

    /**
     * Posts false to the simplified prolongation. On failure the offer acceptability is
     * re-evaluated before the error is shown.
     */
    fun onClickCancel() {
        executeSuspend {
            when (val result = prolongationPayUseCase.postOrPutSimplifiedProlongation(false)) {
                is Either.Left -> {
                    checkAllowableOffer()
                    handleFailure(result.value)
                }
                is Either.Right -> {
                    navigateToDirection(ProlongationPayToLoanRailNavDir)
                }
            }
        }
    }

    /**
     * validateAmount returns an empty string when the amount is acceptable. Any other text is
     * shown in the restriction dialog. An empty field reports ProlongationIncorrectError and still
     * validates 0.0.
     */
    fun validateAmountAndPay() {
        val amount = checkAmountAndToDouble()
        val validatedAmount =
            prolongationPayUseCase.validateAmount(
                amount,
                minAmountStateFlow.value,
                debtAmountStateFlow.value,
            )
        if (validatedAmount.isEmpty()) {
            payProlongation(amount)
        } else {
            _uiState.value =
                ProlongationPayUiState.ShowProlongationRestrictionDialog(
                    validatedAmount
                )
        }
    }

    private fun setMinAmount(minPayment: Float) {
        minAmountStateFlow.value = minPayment
    }

    private fun navigateToPdf() {
        executeSuspend {
            // The PDF arguments are cached before navigating. needShowOffer is cleared only when
            // caching succeeds.
            when (val result = prolongationPayUseCase.savePdfArgsInCache("offer")) {
                is Either.Left -> handleFailure(result.value)
                is Either.Right -> {
                    needShowOfferStateFlow.value = false
                    navigateToDirection(ProlongationPayToPdfNavDir)
                }
            }
        }
    }

    private fun startOfferCreate() {
        executeSuspend {
            val amount = textFieldStateFlow.value.amount.toDouble()
            when (val result = prolongationPayUseCase.postSimplifiedProlongationOffer(amount)) {
                is Either.Left -> {
                    handleFailure(result.value)
                    checkAllowableOffer()
                }
                is Either.Right -> {
                    showProgressPdfStateFlow.value = true
                }
            }
        }
    }

    private fun checkAmountAndToDouble(): Double {
        return with(textFieldStateFlow.value.amount) {
            if (isEmpty()) {
                handleFailure(ProlongationIncorrectError)
                return@with 0.0
            } else {
                return@with this.stringToDouble()
            }
        }
    }

    private fun loadMinAmount() {
        executeSuspend {
            when (val result = prolongationPayUseCase.loadMinAmount()) {
                is Either.Left -> { handleFailure(result.value) }
                is Either.Right -> { setMinAmount(result.value.amount) }
            }
        }
    }

    private fun getLastAgreementData() {
        // The block returns the last item the flow emitted, or a Right of a default AgreementData
        // when it emitted none.
        executeSuspendWithRepeat(Dispatchers.Default) {
            // A finished or cancelled polling job is replaced before polling again
            if (intervalJob.isCompleted || intervalJob.isCancelled) {
                intervalJob = Job()
            }
            var result: Either<Failure, AgreementData> = AgreementData().right()
            prolongationPayUseCase.postLastActiveAgreement(intervalJob).collect {
                if (it.isRight()) {
                    handleAgreementData((it as Either.Right).value)
                }
                result = it
            }
            result
        }
    }

    private fun payProlongation(amount: Double) {
        executeSuspend {
            when (val result =
                prolongationPayUseCase.getRepaymentLink(amount, numberStateFlow.value)) {
                is Either.Left -> {
                    // Only this error type is rewrapped as FailureDialogContent with its message.
                    // All other failures are passed on unchanged.
                    if (result.value is ProlongationUnavailableAtMomentError) {
                        handleFailure(
                            FailureDialogContent((result.value as ProlongationUnavailableAtMomentError).message)
                        )
                    } else {
                        handleFailure(result.value)
                    }
                }

                is Either.Right -> {
                    navigateToDirection(ProlongationPayToDebtPayWebViewNavDir)
                }
            }
        }
    }

    /**
     * Debt, step and number are stored before the step check, so that check and
     * checkAllowableOffer read the fresh values.
     */
    private fun handleAgreementData(agreementData: AgreementData) {
        debtAmountStateFlow.value = agreementData.debtAmount.toFloat()
        simplifiedProlongationStepStateFlow.value = agreementData.simplifiedProlongationStep
        numberStateFlow.value = agreementData.number

        checkProlongationStep(agreementData.simplifiedProlongationStep)
    }

    /**
     * checkAllowableOffer runs after every step, including steps that no branch matches.
     */
    private fun checkProlongationStep(simplifiedProlongationStep: Int) {
        when (simplifiedProlongationStep) {
            SimplifiedProlongationStep.NOT_SET.state -> handleFailure(ProlongationStepNotSetError)
            SimplifiedProlongationStep.BUS_REQUESTED_1C_PARAMS_FOR_OFFER_PROLONGATION.state -> {
                val counter = counterApiCallStateFlow.value
                counterApiCallStateFlow.value = counter + 1
                if (counter >= LIMIT_API_CALL) {
                    isOfferCreatedStateFlow.value = true
                    counterApiCallStateFlow.value = 0
                }
            }
            // The PDF opens only when the user has asked for the offer and the amount is
            // acceptable. Clearing needShowOffer stops later polls from opening it again.
            SimplifiedProlongationStep.BUS_RECEIVED_1C_PARAMS_FOR_OFFER_PROLONGATION.state -> {
                val canShowOfferDialog = textFieldStateFlow.value.isAcceptableAmount &&
                        needShowOfferStateFlow.value
                if (canShowOfferDialog) {
                    isOfferCreatedStateFlow.value = true
                    showProgressPdfStateFlow.value = false
                    needShowOfferStateFlow.value = false
                    navigateToPdf()
                }
            }
        }
        checkAllowableOffer()
    }

    /**
     * Any emission from the five flows rebuilds UiContent and replaces the current state. This
     * includes UiProgress and a restriction dialog set by validateAmountAndPay.
     */
    private fun buildProlongationUiData() {
        executeSuspend {
            combine(
                minAmountStateFlow,
                textFieldStateFlow,
                isOfferCreatedStateFlow,
                failureDataEvent,
                showProgressPdfStateFlow
            ) { minAmount, textField, isOfferCreated, errorContent, showProgress ->
                BaseUiState.UiContent(
                    ProlongationPayUiData(
                        minAmount, textField, isOfferCreated, showProgress
                    ),
                    errorContent
                )
            }.collect { uiContent ->
                _uiState.value = uiContent
            }
        }
    }

    /**
     * Rebuilds the same content from the current values after the base dismissal. This makes the
     * screen leave any state set directly on _uiState.
     */
    override fun failureDialogDismiss() {
        super.failureDialogDismiss()
        _uiState.value = BaseUiState.UiContent(
            ProlongationPayUiData(
                minAmountStateFlow.value,
                textFieldStateFlow.value,
                isOfferCreatedStateFlow.value,
                showProgressPdfStateFlow.value
            ),
            failureDataEvent.value
        )
    }
}
