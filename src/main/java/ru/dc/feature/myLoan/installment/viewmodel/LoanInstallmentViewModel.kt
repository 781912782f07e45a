/*
 * Drives an installment loan screen. From creation it polls the last agreement through
 * LoanInstallmentUseCase, and each poll that returns a usable agreement rewrites the per-block
 * state flows. Three combine collectors are started once. The first merges main and repayment data
 * into loanInstallmentDataStateFlow, the second merges the five blocks into uiDataStateFlow, and
 * the third merges that with failureDataEvent and the wait-dialog args into uiState. User actions
 * such as repayment, early repayment, opening a PDF and loading the last application call the use
 * case and then either navigate or pass the failure to handleFailure. Polling runs while
 * intervalJob is active and ends when onCleared cancels it or a poll fails.
 */
package ru.dc.feature.myLoan.installment.viewmodel

import arrow.core.Either
import arrow.core.right

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

import ru.dc.common.constants.TIME_INTERVAL_10
import ru.dc.common.util.isNotStubAndNotEmpty
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.feature.myLoan.installment.model.data.DocumentItem
import ru.dc.feature.myLoan.installment.model.ui.LoanDocumentsBlockData
import ru.dc.feature.myLoan.installment.model.ui.LoanInfoBlockData
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentData
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentUiData
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentUiState
import ru.dc.feature.myLoan.installment.model.ui.MainLoanData
import ru.dc.feature.myLoan.installment.model.ui.NearestPaymentBlockData
import ru.dc.feature.myLoan.installment.model.ui.RepaymentLoanData
import ru.dc.feature.myLoan.installment.model.ui.SchedulePaymentBlockData
import ru.dc.feature.myLoan.installment.navigation.LoanInstallmentToPdfNavDir
import ru.dc.feature.myLoan.installment.navigation.LoanInstallmentToWaitDialogNavDir
import ru.dc.feature.myLoan.installment.usecase.LoanInstallmentUseCase
import ru.dc.feature.myLoan.pdl.navigation.LoanToCalculatorNavDir
import ru.dc.feature.myLoan.pdl.navigation.LoanToEarlyRepaymentNavDir
import ru.dc.feature.myLoan.pdl.navigation.LoanToMakePaymentNavDir
import ru.dc.feature.myLoan.statusWaitDialog.model.StatusWaitDialogArgs
import ru.dc.models.application.ApplicationData
import ru.dc.ui.state.BaseUiState

@HiltViewModel
class LoanInstallmentViewModel @Inject constructor(
    private val loanInstallmentUseCase : LoanInstallmentUseCase,
) : DsBaseViewModel() {

    /**
     * Serves only as an on/off flag for the polling loop and is never used as a coroutine context
     * here. It is a var so getLastAgreementData can replace it once it has completed or been
     * cancelled.
     */
    private var intervalJob : CompletableJob = Job()

    /**
     * Keeps repeated polls from launching a new set of combine collectors each time; it is set
     * once and never reset.
     */
    private var collectorsStarted = false

    val uiDataStateFlow = MutableStateFlow(LoanInstallmentUiData())
    val mainLoanDataStateFlow = MutableStateFlow(MainLoanData())
    val loanInfoBlockStateFlow = MutableStateFlow(LoanInfoBlockData())
    val repaymentLoanDataStateFlow = MutableStateFlow(RepaymentLoanData())
    val loanDocumentsBlockStateFlow = MutableStateFlow(LoanDocumentsBlockData())
    val loanInstallmentDataStateFlow = MutableStateFlow(LoanInstallmentData())
    val nearestPaymentBlockStateFlow = MutableStateFlow(NearestPaymentBlockData())
    val statusWaitDialogArgsStateFlow = MutableStateFlow(StatusWaitDialogArgs())
    val schedulePaymentBlockStateFlow = MutableStateFlow(SchedulePaymentBlockData())

    /**
     * Starts at UiProgress, so the screen shows progress until combineDataAndEmit first emits or
     * an action changes the state.
     */
    internal val _uiState: MutableStateFlow<BaseUiState?> = MutableStateFlow(BaseUiState.UiProgress)
    val uiState: StateFlow<BaseUiState?> = _uiState.asStateFlow()

    /**
     * Cancelling the job makes the polling loop's isActive check false, so the loop stops at its
     * next check after the current delay.
     */
    override fun onCleared() {
        intervalJob.cancel()
    }

    init {
        getLastAgreementData()
    }

    fun makeRepayment() {
        // The current state is kept so it can be put back after the request; progress replaces it
        // in the meantime.
        val previousState = _uiState.value
        _uiState.value = BaseUiState.UiProgress
        executeSuspend {
            // A successful response with success false only restores the state. With success true,
            // the agreement is fetched again so that the payment status can decide between a
            // dialog and navigation.
            loanInstallmentUseCase.postPaymentsPartials().fold({
                restoreUiState(previousState)
                handleFailure(it)
            },{
                if (it.success) {
                    loanInstallmentUseCase.checkLastAgreement().fold({
                        restoreUiState(previousState)
                        handleFailure(it)
                    },{
                        // The restore runs before handlePaymentStatus, so a wait-dialog state set
                        // later by that call is not overwritten by the restore.
                        restoreUiState(previousState)
                        handlePaymentStatus(it)
                    })
                } else {
                    restoreUiState(previousState)
                }
            })
        }
    }

    private fun restoreUiState(previous: BaseUiState?) {
        // Restores only if the state is still UiProgress. For example, if a collector has
        // meanwhile set UiContent or OpenWaitDialog, compareAndSet finds no match and keeps that
        // newer state.
        _uiState.compareAndSet(BaseUiState.UiProgress, previous)
    }

    fun navigateToEarlyRepayment() {
        executeSuspend {
            // Passes the current payment data from the repayment block; navigation happens only
            // when the use case succeeds.
            loanInstallmentUseCase.navigateToEarlyRepayment(repaymentLoanDataStateFlow.value.paymentData).fold({
                handleFailure(it)
            },{
                navigateToDirection(LoanToEarlyRepaymentNavDir)
            })
        }
    }

    fun navigateToPdf(documentItem : DocumentItem) {
        executeSuspend {
            loanInstallmentUseCase.navigateToPdf(documentItem).fold({
                handleFailure(it)
            },{
                // A successful result of false leaves the screen as it is.
                if (it) {
                    navigateToDirection(LoanInstallmentToPdfNavDir)
                }
            })
        }
    }

    fun getLastApplication() {
        executeSuspend {
            loanInstallmentUseCase.getLastApplication().fold({
                handleFailure(it)
            },{
                // Visibility is set before the money event is posted; a failure of
                // getLastApplication skips both steps.
                setDocumentsBlockVisibility(it)
                postMoneyEventToBackend()
            })
        }
    }

    private fun getLastAgreementData() {
        executeSuspendWithRepeat {
            // A job finished by an earlier failed poll or by onCleared would end the loop at once,
            // so a fresh one is created for this run.
            if (intervalJob.isCompleted || intervalJob.isCancelled) {
                intervalJob = Job()
            }
            // Starts as a Right so that, if the loop body never runs, the block still returns a
            // success value.
            var result: Either<Failure, AgreementData> = AgreementData().right()
            // polls the agreement every 10 seconds until the interval job is cancelled
            while (intervalJob.isActive) {
                result = loanInstallmentUseCase.checkLastAgreement()
                result.fold({
                    // A failure cancels the flag job. The loop still waits one delay, then exits
                    // and returns that Left result.
                    intervalJob.cancelAndJoin()
                },{
                    handleAgreementData(it)
                })
                delay(TIME_INTERVAL_10)
            }
            // The last poll's result is what the block yields to executeSuspendWithRepeat: Left
            // after a failure, Right otherwise.
            result
        }
    }

    private fun postMoneyEventToBackend() {
        executeSuspend {
            // Only failures are acted on; a successful response is ignored.
            loanInstallmentUseCase.postMoneyEventToBackend().fold({
                handleFailure(it)
            },{
            })
        }
    }

    private fun setDocumentsBlockVisibility(data : ApplicationData) {
        if (data.applicationRoot.moneyChannelId == 3) { // documents block is hidden for money channel 3
            // Sets the flag on the object already held by the flow instead of assigning a new
            // object.
            loanDocumentsBlockStateFlow.value.showDocuments = false
        } else {
            loanDocumentsBlockStateFlow.value.showDocuments = true
        }
    }

    /**
     * A stub or empty extId means there is no usable agreement, so the screen moves to the
     * calculator and no block is filled. The combine collectors start once, on the first poll that
     * returns a usable agreement, before the handlers write to the block flows.
     */
    private fun handleAgreementData(agreementData: AgreementData) {
        if (agreementData.extId.isNotStubAndNotEmpty()) {
            // Read before collectorsStarted is set, so it is true only for the first usable
            // agreement and false on every later poll.
            val startCollectors = !collectorsStarted
            collectorsStarted = true
            if (startCollectors) {
                combineUiData()
                combineLoanDataAndRepaymentData()
            }
            // The documents are reloaded on every poll that returns a usable agreement, not just
            // the first.
            getDocuments()
            handleLoanData(agreementData)
            handleLoanInfo(agreementData)
            handleRepayment(agreementData)
            handleNearestPayment(agreementData)
            handleSchedulePayments(agreementData)
            handlePaymentStatus(agreementData)
            if (startCollectors) {
                // Started after the block handlers, so uiState leaves UiProgress only from this
                // point on. On later polls the collector that is already running is reused.
                combineDataAndEmit()
            }
        } else {
            executeSuspend {
                navigateToDirection(LoanToCalculatorNavDir)
            }
        }
    }

    private fun handleLoanData(agreementData: AgreementData) {
        // Unlike handleRepayment, this runs without executeSuspend, so mainLoanDataStateFlow holds
        // the new value before the next handler starts.
        loanInstallmentUseCase.handleLoanData(agreementData).fold({
            handleFailure(it)
        },{ mainLoanData ->
            mainLoanDataStateFlow.value = mainLoanData
        })
    }

    private fun handleRepayment(agreementData: AgreementData) {
        // Runs on Dispatchers.Main and assigns a new RepaymentLoanData, which the loan/repayment
        // combine then receives.
        executeSuspend(Dispatchers.Main) {
            loanInstallmentUseCase.handleRepaymentData(agreementData).fold({
                handleFailure(it)
            },{ repaymentData ->
                repaymentLoanDataStateFlow.value = RepaymentLoanData(
                    initPaymentData = loanInstallmentUseCase.createPaymentArg(agreementData),
                    initTextInfoRepayment = repaymentData.textInfoRepayment,
                    initShowInfoLoanRepayment = repaymentData.showInfoLoanRepayment
                )
            })
        }
    }

    private fun handleLoanInfo(agreementData: AgreementData) {
        loanInstallmentUseCase.handleLoanInfo(agreementData).fold({
            handleFailure(it)
        },{ loanInfo->
            loanInfoBlockStateFlow.value.apply {
                this.amount = loanInfo.amountLoan
                this.dateLoan = loanInfo.dateLoan
            }
        })
    }

    private fun handleNearestPayment(agreementData: AgreementData) {
        loanInstallmentUseCase.handleNearestPayment(agreementData).fold({
            handleFailure(it)
        },{ paymentsData->
            nearestPaymentBlockStateFlow.value.apply {
                this.overdueAmount = paymentsData.overdueAmount
                this.advanceAmount = paymentsData.advanceSum
                this.percentsAmount = paymentsData.percentsAmount
                this.principalAmount = paymentsData.amountPrincipal
                this.hideOverduePaymentPercents = paymentsData.hideOverduePaymentPercents
            }
        })
    }

    private fun handleSchedulePayments(agreementData : AgreementData) {
        loanInstallmentUseCase.schedulePayments(agreementData).fold({
            handleFailure(it)
        },{
            // Replaces the schedule items on the object the flow already holds.
            schedulePaymentBlockStateFlow.value.scheduleItems = it
        })
    }

    private fun getDocuments() {
        executeSuspend {
            loanInstallmentUseCase.getDocuments().fold({
                handleFailure(it)
            },{
                loanDocumentsBlockStateFlow.value.apply {
                    documents = it
                    expandViewState = loanDocumentsBlockStateFlow.value.expandViewState
                }
            })
        }
    }

    private fun handlePaymentStatus(data : AgreementData) {
        executeSuspend {
            // There are three outcomes. A wait-dialog direction fills the dialog args and sets
            // uiState to OpenWaitDialog. Any other non-null direction clears the args and always
            // opens the make-payment screen. A null direction only clears the args. Clearing
            // matters because combineDataAndEmit shows the dialog whenever the args title is
            // non-empty.
            loanInstallmentUseCase.handlePaymentStatus(data).fold({
                handleFailure(it)
            }, { direction ->
                if (direction !=null) {
                    if (direction is LoanInstallmentToWaitDialogNavDir) {
                        statusWaitDialogArgsStateFlow.value = StatusWaitDialogArgs(
                            title = direction.titleAndSubtitle.title,
                            subTitle = direction.titleAndSubtitle.subTitle
                        )
                        // Set directly so the dialog opens even when combineDataAndEmit is not yet
                        // collecting, for example when this is reached from makeRepayment.
                        _uiState.value = LoanInstallmentUiState.OpenWaitDialog(
                            StatusWaitDialogArgs(
                                title = direction.titleAndSubtitle.title,
                                subTitle = direction.titleAndSubtitle.subTitle
                            )
                        )
                    } else {
                        statusWaitDialogArgsStateFlow.value = StatusWaitDialogArgs()
                        navigateToDirection(LoanToMakePaymentNavDir)
                    }
                } else {
                    statusWaitDialogArgsStateFlow.value = StatusWaitDialogArgs()
                }
            })
        }
    }

    private fun combineUiData() {
        executeSuspend {
            // combine emits once every source has a value. State flows always hold one, so a first
            // LoanInstallmentUiData is produced at once and again whenever any block flow gets a
            // new value.
            combine(
                loanInstallmentDataStateFlow,
                loanInfoBlockStateFlow,
                loanDocumentsBlockStateFlow,
                nearestPaymentBlockStateFlow,
                schedulePaymentBlockStateFlow,
            ) { loanInstallment, loanInfo, documents, nearestPayment, schedulePayment ->
                LoanInstallmentUiData(
                    loanInstallmentData = loanInstallment,
                    loanInfoBlockData = loanInfo,
                    loanDocumentsBlockData = documents,
                    nearestPaymentBlockData = nearestPayment,
                    schedulePaymentBlockData = schedulePayment
                )
            }.collect {
                uiDataStateFlow.value = it
            }
        }
    }

    private fun combineDataAndEmit() {
        executeSuspend {
            combine(
                uiDataStateFlow,
                failureDataEvent,
                statusWaitDialogArgsStateFlow,
            ) { data, failure , statusWaitDialogArgs ->
                if (statusWaitDialogArgs.title.isNotEmpty()) {
                    LoanInstallmentUiState.OpenWaitDialog(data = statusWaitDialogArgs)
                } else {
                    BaseUiState.UiContent(data, failure)
                }
            }.collect {
                _uiState.value = it
            }
        }
    }

    private fun combineLoanDataAndRepaymentData() {
        executeSuspend {
            // Feeds loanInstallmentDataStateFlow, which is itself one of the five inputs of
            // combineUiData, so both collectors must run for main and repayment data to reach the
            // screen.
            combine(
                mainLoanDataStateFlow,
                repaymentLoanDataStateFlow,
            ) { mainLoanData, repaymentLoanData ->
                LoanInstallmentData(
                    mainData = mainLoanData,
                    repaymentData = repaymentLoanData
                )
            }.collect {
                loanInstallmentDataStateFlow.value = it
            }
        }
    }
}
