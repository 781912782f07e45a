/*
 * Drives a payment screen. On creation it loads the payment arguments through the use case, then
 * merges the amount, remainder-dialog and argument flows with failure events into one UI state. An
 * entered amount is checked against the loaded min and max sums. A valid amount requests a
 * repayment link, saves it as the web view argument and only then navigates to the web view.
 * Cancelling posts a cancel step and returns to the loan rail screen, while early repayment first
 * forwards the stored argument.
 */
package ru.dc.feature.payments.makePayment.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

import ru.dc.R
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.commonFeature.payments.util.MinMaxAmount
import ru.dc.feature.commonFeature.payments.util.ValidateAmountResult
import ru.dc.feature.paymentWebView.model.data.PayWebViewArg
import ru.dc.feature.payments.makePayment.model.MakePaymentArg
import ru.dc.feature.payments.makePayment.model.MakePaymentUiData
import ru.dc.feature.payments.makePayment.model.PaymentAmountInfo
import ru.dc.feature.payments.makePayment.model.RemainderSumDialog
import ru.dc.feature.payments.makePayment.navigation.MakePaymentToEarlyRepaymentScreen
import ru.dc.feature.payments.makePayment.navigation.MakePaymentToLoanRailScreen
import ru.dc.feature.payments.makePayment.navigation.MakePaymentToPayWebView
import ru.dc.feature.payments.makePayment.usecase.MakePaymentUseCase
import ru.dc.models.repaymentPatrials.Partials
import ru.dc.ui.state.BaseUiState

@HiltViewModel
class MakePaymentViewModel @Inject constructor(
    private val makePaymentUseCase: MakePaymentUseCase,
    private val providerContext: DsResourceProviderContext
) : DsBaseViewModel() {

    /**
     * Entered-amount info; validateCurrentSum writes its error text, and it is one source of the
     * combined UI state.
     */
    val paymentAmountDataStateFlow = MutableStateFlow(PaymentAmountInfo())

    /**
     * Remainder dialog state, replaced by a shown dialog when validation returns
     * LessThanRubleError.
     */
    val remainderSumDialogStateFlow = MutableStateFlow(RemainderSumDialog())

    /**
     * Loaded payment data; until getMakePaymentData succeeds it holds defaults, so limits and
     * contract number read earlier come from MakePaymentArg().
     */
    val makePaymentArgumentStateFlow = MutableStateFlow(MakePaymentArg())

    /**
     * Starts in progress so the screen shows loading until the combined content first reaches it.
     */
    private val _uiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val uiState: StateFlow<BaseUiState> = _uiState.asStateFlow()

    /**
     * Loading begins at construction, so callers never trigger the first fetch themselves.
     */
    init {
        getMakePaymentData()
    }

    fun getRepaymentLink(amount: Double, contractNumber: String) {
        // Progress covers both the link request and the follow-up save, because navigation happens
        // only after both calls succeed.
        _uiState.value = BaseUiState.UiProgress
        executeSuspend {
            makePaymentUseCase.postGetRepaymentLink(amount = amount, contractNumber = contractNumber).fold(
                {
                    handleFailure(it)
                },
                {
                    savePayWebViewArgAndNavigate(
                        PayWebViewArg(
                            url = it.url
                        )
                    )
                }
            )
        }
    }

    fun cancelPayments() {
        _uiState.value = BaseUiState.UiProgress
        executeSuspend {
            // The cancel step is sent as the part value of Partials.CANCEL.
            makePaymentUseCase.postPaymentsPartials(paymentStep = Partials.CANCEL.part).fold(
                {
                    handleFailure(it)
                },
                {
                    navigateToDirection(MakePaymentToLoanRailScreen)
                }
            )
        }
    }

    fun navigationToEarlyRepaymentScreen() {
        executeSuspend {
            // Without a loaded paymentArg the call stops here, with no failure handling and no
            // navigation.
            val argument = makePaymentArgumentStateFlow.value.paymentArg ?: return@executeSuspend
            makePaymentUseCase.navigationToEarlyRepaymentScreen(argument).fold(
                {
                    handleFailure(it)
                },
                {
                    navigateToDirection(MakePaymentToEarlyRepaymentScreen)
                }
            )
        }
    }

    fun validateCurrentSum(currentAmount: Double) {
        val amount = MinMaxAmount(
            current = currentAmount,
            maxAvailable = makePaymentArgumentStateFlow.value.maxSum,
            minAvailable = makePaymentArgumentStateFlow.value.minSum
        )

        // Only AmountCorrect leads to a network call; every other result only sets error text or
        // the dialog state.
        when (val result = makePaymentUseCase.validateMakePaymentAmount(amount)) {
            is ValidateAmountResult.AmountCorrect -> {
                getRepaymentLink(
                    amount = currentAmount,
                    contractNumber = makePaymentArgumentStateFlow.value.contractNumber
                )
            }
            is ValidateAmountResult.MinMaxAmountErrorGreater -> {
                // The message is formatted with result.sum through the local getString helper.
                paymentAmountDataStateFlow.value.error =
                    getString(R.string.amount_greater, result.sum)
            }
            is ValidateAmountResult.MinMaxAmountErrorLess -> {
                paymentAmountDataStateFlow.value.error =
                    getString(R.string.amount_less, result.sum)
            }
            is ValidateAmountResult.LessThanRubleError ->
                remainderSumDialogStateFlow.value = RemainderSumDialog(
                    initShowRemainderSumDialog = true,
                    initRemainderSumText = getString(R.string.remainder_pennies, result.sum)
                )
        }
    }

    fun getMakePaymentData() {
        executeSuspend {
            makePaymentUseCase.getMakePaymentData().fold(
                {
                    handleFailure(it)
                },
                {
                    // Arguments are stored before the UI is built, so the first combined emission
                    // already carries them.
                    makePaymentArgumentStateFlow.value = it
                    // Runs on each successful load, so the combined state is built only once data
                    // is present.
                    buildMakePaymentUiData()
                }
            )
        }
    }

    private fun savePayWebViewArgAndNavigate(arg: PayWebViewArg) {
        executeSuspend {
            makePaymentUseCase.savePayWebViewArg(arg).fold(
                {
                    handleFailure(it)
                },
                {
                    navigateToDirection(MakePaymentToPayWebView)
                }
            )
        }
    }

    // Combines the screen state flows and the failure event into one content state
    private fun buildMakePaymentUiData() {
        // combine waits until every one of the four sources has emitted once, then emits again
        // whenever any of them changes.
        executeSuspend {
            combine(
                paymentAmountDataStateFlow,
                remainderSumDialogStateFlow,
                makePaymentArgumentStateFlow,
                failureDataEvent
            ) { info, dialog, arg, failure ->
                BaseUiState.UiContent(MakePaymentUiData(info, dialog, arg), failure)
            }.collect {
                // collect keeps running for as long as the scope that executeSuspend uses stays
                // active.
                _uiState.value = it
            }
        }
    }

    /**
     * Formats a resource string with a single Double argument, using the context obtained from
     * providerContext.
     */
    private fun getString(stringResource: Int, value: Double): String {
        return providerContext.getContext().getString(stringResource, value)
    }
}
