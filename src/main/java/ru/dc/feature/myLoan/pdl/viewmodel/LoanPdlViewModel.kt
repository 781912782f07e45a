/*
 * Drives a loan screen. On creation it posts the last active application, and getApplications
 * fetches applications, updates user data from the first item, reports a money event and starts
 * polling the last active agreement. Each poll result fans out into three public state flows (loan
 * data, prolongation, payment step), which buildMyLoanUiData combines with failureDataEvent into
 * uiState. Navigating away cancels intervalJob, which serves only as a stop flag for the poll
 * loop. postPaymentsPartials shows progress during its requests and afterwards puts back the
 * earlier state.
 */
package ru.dc.feature.myLoan.pdl.viewmodel

import arrow.core.Either
import arrow.core.right
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import ru.dc.common.util.isNotStubAndNotEmpty
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.commonFeature.applications.model.ApplicationsItem
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.feature.myLoan.pdl.model.LoanPdlData
import ru.dc.feature.myLoan.pdl.model.PaymentStepData
import ru.dc.feature.myLoan.pdl.model.ProlongationData
import ru.dc.feature.myLoan.pdl.model.ui.LoanMainData
import ru.dc.feature.myLoan.pdl.navigation.LoanPdlToProlongationPayScreenNavDir
import ru.dc.feature.myLoan.pdl.navigation.LoanToCalculatorNavDir
import ru.dc.feature.myLoan.pdl.navigation.LoanToMakePaymentNavDir
import ru.dc.feature.myLoan.pdl.usecase.LoanPdlUseCase
import ru.dc.feature.myLoan.statusWaitDialog.model.StatusWaitDialogArgs
import ru.dc.models.repaymentPatrials.Partials
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@HiltViewModel
class LoanPdlViewModel @Inject constructor(
    private val loanPdlUseCase: LoanPdlUseCase
): DsBaseViewModel() {

    companion object {
        /**
         * Pause between agreement polls, in milliseconds (15 seconds).
         */
        private const val TIMER_FOR_INTERVAL = 15_000L
    }

    /**
     * Never given work. It stays active until cancelled, and the poll loop reads it to decide
     * whether to go on.
     */
    private var intervalJob = Job()

    /**
     * Set once the combined flow is being collected and never reset, so only one collector writes
     * uiState.
     */
    private var isUiDataCollecting = false

    val loanMainDataStateFlow = MutableStateFlow(LoanMainData())

    val prolongationDataStateFlow = MutableStateFlow(ProlongationData())

    val paymentStateFlow = MutableStateFlow(PaymentStepData())

    /**
     * Shows progress until the combined flow first emits content.
     */
    private val _uiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val uiState = _uiState.asStateFlow()

    init {
        postLastActiveApplication()
    }

    override fun onCleared() {
        // Cancelling the flag makes a running poll loop leave at its next check.
        intervalJob.cancel()
    }

    fun getApplications() {
        executeSuspendWithRepeat(
            function =  {
                val res = loanPdlUseCase.getApplications()
                res.fold(
                    {handleFailure(it)},
                    {
                        // Each of these launches its own coroutine or suspends in turn; polling
                        // starts only after the user data update returns.
                        postMoneyEventToBackend()
                        updateUserData(it)
                        startLastActiveWithInterval()
                    }
                )
                res
            })
    }

    fun postProlongation(prolongationMinPayment: Float) {
        executeSuspend {
            loanPdlUseCase.postSimplifiedProlongation().fold(
                { handleFailure(it) },
                { saveMinAmountAndNavigate(prolongationMinPayment) }
            )
        }
    }

    fun postPaymentsPartials() {
        // Captured before showing progress so the earlier screen can be put back afterwards.
        val previousState = _uiState.value
        _uiState.value = BaseUiState.UiProgress
        executeSuspend {
            loanPdlUseCase.postPaymentsPartials(Partials.PAY.part).fold(
                {
                    restoreUiState(previousState)
                    handleFailure(it)
                },
                {
                    // Once the requests are done, the state shown before them is put back.
                    if (it.success) {
                        loanPdlUseCase.postLastActiveAgreement().fold(
                            { failure ->
                                restoreUiState(previousState)
                                handleFailure(failure)
                            },
                            { agreementData ->
                                restoreUiState(previousState)
                                handlePaymentStep(agreementData)
                            }
                        )
                    } else restoreUiState(previousState)
                }
            )
        }
    }

    private fun restoreUiState(previous: BaseUiState) {
        // Restores only while the state is still UiProgress. If the combined flow emitted new
        // content meanwhile, that newer content is kept.
        _uiState.compareAndSet(BaseUiState.UiProgress, previous)
    }

    private fun postLastActiveApplication() {
        executeSuspendWithRepeat(
            function = {
                val res = loanPdlUseCase.postLastActiveApplication()
                if (res is Either.Left) handleFailure(res.value)
                res
            }
        )
    }

    private suspend fun updateUserData(list: List<ApplicationsItem>) {
        // Only the first application's extId is used; an empty list or a null extId skips the
        // update.
        list.firstOrNull()?.extId?.let { loanPdlUseCase.updateUserData(it) }
    }

    // Polls the last active agreement until the interval job is no longer active.
    private fun startLastActiveWithInterval() {
        executeSuspend {
            // A finished or cancelled Job can't be reactivated. A fresh one lets polling restart,
            // for example when getApplications runs again after a navigation cancelled the old
            // flag.
            if (intervalJob.isCompleted || intervalJob.isCancelled) {
                intervalJob = Job()
            }
            if (!intervalJob.isActive) return@executeSuspend
            var res = loanPdlUseCase.postLastActiveAgreement()
            // Each pass handles the last result, waits, checks the flag and requests again. Left
            // results are skipped here, and a cancel during the delay only takes effect after the
            // delay ends.
            while (true) {
                if (res is Either.Right) handleResponseData(res.value)
                delay(TIMER_FOR_INTERVAL)
                if (!intervalJob.isActive) break
                res = loanPdlUseCase.postLastActiveAgreement()
            }
        }
    }

    private fun handleResponseData(agreementData: AgreementData) {
        // A stub or empty extId means there is no agreement to show, so the user is sent to the
        // calculator and polling stops.
        if (agreementData.extId.isNotStubAndNotEmpty()) {
            // Collection starts before the flows are written. The simplified step replaces the
            // whole prolongation value, and the prolongation data then overlays two fields on it,
            // so this order matters.
            buildMyLoanUiData()
            handleSimplifiedProlongationStep(agreementData)
            handleProlongationData(agreementData)
            handleLoanData(agreementData)
            handlePaymentStep(agreementData)
        } else navigateAndCancelIntervalJob(LoanToCalculatorNavDir)
    }

    private fun handlePaymentStep(agreementData: AgreementData) {
        executeSuspend {
            when (val res = loanPdlUseCase.handlePaymentStep(agreementData)) {
                is Either.Right -> {
                    val step = res.value
                    // The first true flag wins; isNavigate takes priority over isLoading. If none
                    // is set, the payment state keeps its value.
                    when {
                        step.isNavigate -> navigateAndCancelIntervalJob(LoanToMakePaymentNavDir)
                        step.isLoading -> paymentStateFlow.value = step
                        step.isCancel -> paymentStateFlow.value = PaymentStepData()
                    }
                }
                is Either.Left -> handleFailure(res.value)
            }
        }
    }

    private fun handleLoanData(agreementData: AgreementData) {
        loanPdlUseCase.handleLoanData(agreementData).fold(
            { handleFailure(it) },
            { loanMainDataStateFlow.value = it }
        )
    }

    private fun handleSimplifiedProlongationStep(agreementData: AgreementData) {
        loanPdlUseCase.handleSimplifiedProlongationStep(agreementData).fold(
            { handleFailure(it) },
            { prolongationDataStateFlow.value = it }
        )
    }

    private fun handleProlongationData(agreementData: AgreementData) {
        loanPdlUseCase.handleProlongationData(agreementData).fold(
            { handleFailure(it) },
            {
                // Copies the current value so fields set by the simplified step survive. An empty
                // waiting title marks no prolongation in processing.
                prolongationDataStateFlow.update { data ->
                    data.copy(
                        prolongationInProcessing = it.titleForWaitingScreen.isNotEmpty(),
                        statusWaitArgs = StatusWaitDialogArgs(it.titleForWaitingScreen)
                    )
                }
                // A nonzero amount, for example 1500f, saves it as the minimum and opens the
                // prolongation pay screen; 0f leaves the user here.
                if (it.amountProlongation != 0f) {
                    saveMinAmountAndNavigate(it.amountProlongation)
                }
            }
        )
    }

    private fun saveMinAmountAndNavigate(minAmount: Float) {
        executeSuspend {
            loanPdlUseCase.saveMinAmountAndNavigate(minAmount).fold(
                { handleFailure(it) },
                { navigateAndCancelIntervalJob(LoanPdlToProlongationPayScreenNavDir) }
            )
        }
    }

    private fun buildMyLoanUiData() {
        // Repeated poll results would otherwise start duplicate collectors.
        if (isUiDataCollecting) return
        isUiDataCollecting = true
        executeSuspend {
            // Every change in any of the four flows replaces uiState with new content, which also
            // ends the initial progress state.
            combine(
                loanMainDataStateFlow,
                prolongationDataStateFlow,
                paymentStateFlow,
                failureDataEvent
            ) { loanData, prolongation, payment, failureData ->
                BaseUiState.UiContent(
                    data = LoanPdlData(loanData, prolongation, payment),
                    showFailureDialog = failureData
                )
            }.collect { _uiState.value = it }
        }
    }

    private fun postMoneyEventToBackend() {
        executeSuspend {
            loanPdlUseCase.postMoneyEventToBackend().fold(
                { handleFailure(it) },
                { it }
            )
            // The fold result is discarded, so this block always reports success; failures surface
            // only through handleFailure.
            Unit.right()
        }
    }

    private fun navigateAndCancelIntervalJob(direction: NavigationDirection) {
        executeSuspend {
            navigateToDirection(direction)
        }
        // Runs at once while navigation runs in its coroutine, so the poll loop stops at its next
        // flag check.
        intervalJob.cancel()
    }

}
