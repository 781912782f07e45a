/*
 * Backs an early loan repayment screen with a partial-repayment page and a full-repayment page.
 * Cached payment arguments fill three public state flows; these, a screen-selection flow and the
 * base failure events are combined into one UI state. On the partial page the entered sum is
 * checked against the debt amount and the planned-payment sum. A valid sum posts a repayment
 * application, then requests a payment link, saves it for the web view and navigates there.
 * getEarlyRepaymentArgDataFromCache must run first, or every calculation reads a default
 * PaymentArg.
 */
package ru.dc.feature.earlyRepayment.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import ru.dc.R
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.util.format2Digits
import ru.dc.common.util.getStringAsDoubleAndACheckComma
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.commonFeature.payments.util.MinMaxAmount
import ru.dc.feature.commonFeature.payments.util.ValidateAmountResult
import ru.dc.feature.earlyRepayment.model.EarlyRepaymentUiData
import ru.dc.feature.earlyRepayment.model.FullRepaymentUiData
import ru.dc.feature.earlyRepayment.model.PartialRepaymentUiData
import ru.dc.feature.earlyRepayment.model.SelectedScreenData
import ru.dc.feature.earlyRepayment.navigation.EarlyRepaymentToBackNavDir
import ru.dc.feature.earlyRepayment.navigation.EarlyRepaymentToPaymentWebViewNavDir
import ru.dc.feature.earlyRepayment.usecase.EarlyRepaymentUseCase
import ru.dc.feature.paymentWebView.model.data.PayWebViewArg
import ru.dc.models.earlyRepayment.PaymentArg
import ru.dc.ui.state.BaseUiState

@HiltViewModel
class EarlyRepaymentViewModel @Inject constructor(
    private val earlyRepaymentUseCase: EarlyRepaymentUseCase,
    private val providerContext: DsResourceProviderContext,
) : DsBaseViewModel() {

    /**
     * Replaced as a whole by handlePaymentArgData; the full-repayment page reads its paymentAmount
     * when paying.
     */
    val fullRepaymentStateFlow = MutableStateFlow(
        FullRepaymentUiData()
    )

    /**
     * Holds the cached arguments once loaded, and is reset to a default instance after the web
     * view argument is saved.
     */
    val paymentArgDataStateFlow = MutableStateFlow(
        PaymentArg()
    )

    val selectedScreenStateFlow = MutableStateFlow(
        SelectedScreenData()
    )

    val partialRepaymentStateFlow = MutableStateFlow(
        PartialRepaymentUiData()
    )

    /**
     * Stays in progress until the combine in buildUiData first emits, and is set back to progress
     * before each network request.
     */
    private val _uiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val uiState: StateFlow<BaseUiState> = _uiState.asStateFlow()

    init {
        // Starts collecting at construction, so the UI state tracks every later emission of the
        // combined flows.
        buildUiData()
    }

    /**
     * Writes the computed amount into the object already held by partialRepaymentStateFlow instead
     * of emitting a new one, so collectors see it only when one of the combined flows next emits.
     */
    fun calculateEarlyRepayment() {
        val partialRepaymentUiData = partialRepaymentStateFlow.value
        val paymentArgData = paymentArgDataStateFlow.value
        partialRepaymentUiData.partialRepaymentAmount =
            earlyRepaymentUseCase.performCalculateEarlyRepayment(
                fieldSum = partialRepaymentUiData.paymentAmount,
                chdpSum = if (paymentArgData.isChdp14) {
                    paymentArgData.amountProcActual
                } else {
                    paymentArgData.chdpSum
                },
            ).format2Digits()
        // Runs validation only to refresh the error text and info block; passing false keeps it
        // from posting an application while the user edits.
        this.validateCurrentSum(
            MinMaxAmount(
                current = partialRepaymentUiData.paymentAmount.getStringAsDoubleAndACheckComma(),
                maxAvailable = paymentArgData.debtAmount,
                minAvailable = paymentArgData.chdpSum.getStringAsDoubleAndACheckComma(),
            ),
            shouldPostRepaymentApplication = false
        )
    }

    fun getEarlyRepaymentArgDataFromCache() {
        executeSuspend {
            earlyRepaymentUseCase.getEarlyRepaymentArgDataFromCache()
                .onLeft { error -> handleFailure(error) }
                .onRight { paymentArgData ->
                    paymentArgDataStateFlow.value = paymentArgData
                    // Must replace the partial UI data before calculateEarlyRepayment reads
                    // partialRepaymentStateFlow, so the calculation uses the freshly built object.
                    handlePaymentArgData(paymentArgData)
                    calculateEarlyRepayment()
                }
        }
    }

    fun onClickButtonNext(currentPage: Int) {
        // Page 1 is the partial repayment: validate and create the application; otherwise pay the full amount
        if (currentPage == 1) {
            validateCurrentSum(
                MinMaxAmount(
                    current = partialRepaymentStateFlow.value.paymentAmount.getStringAsDoubleAndACheckComma(),
                    maxAvailable = paymentArgDataStateFlow.value.debtAmount,
                    minAvailable = paymentArgDataStateFlow.value.chdpSum.getStringAsDoubleAndACheckComma(),
                )
            )
            return
        }
        // Any page index other than 1 pays the full amount with no validation or application step.
        postGetRepaymentLink(
            amount = fullRepaymentStateFlow.value.paymentAmount.getStringAsDoubleAndACheckComma(),
            contractNumber = paymentArgDataStateFlow.value.number,
        )
    }

    fun onClickButtonCansel() {
        executeSuspend { navigateToDirection(EarlyRepaymentToBackNavDir) }
    }

    private fun postRepaymentApplication() {
        _uiState.value = BaseUiState.UiProgress
        // Both values are read before the coroutine starts, so the application and the follow-up
        // link request use the same sum and contract.
        val paymentArgData = paymentArgDataStateFlow.value
        val partialRepaymentAmount = partialRepaymentStateFlow.value.paymentAmount
        executeSuspend {
            earlyRepaymentUseCase.postRepaymentApplication(
                amount = partialRepaymentAmount.getStringAsDoubleAndACheckComma(),
                extId = paymentArgData.extId,
            ).onRight { completedForm ->
                postGetRepaymentLink(
                    amount = partialRepaymentAmount.getStringAsDoubleAndACheckComma(),
                    contractNumber = paymentArgData.number,
                )
            }.onLeft { error -> handleFailure(error) }
        }
    }

    private fun postGetRepaymentLink(amount: Double, contractNumber: String) {
        _uiState.value = BaseUiState.UiProgress
        executeSuspend {
            earlyRepaymentUseCase.postGetRepaymentLink(amount = amount, contractNumber = contractNumber)
                .onRight { linkForm -> savePayWebViewArgAndNavigate(PayWebViewArg(url = linkForm.url)) }
                .onLeft { error -> handleFailure(error) }
        }
    }

    /**
     * Navigation happens only once the argument is saved; a save failure goes to handleFailure and
     * the user stays on this screen.
     */
    private fun savePayWebViewArgAndNavigate(args: PayWebViewArg) {
        executeSuspend {
            earlyRepaymentUseCase.savePayWebViewArg(args = args)
                .onLeft { error -> handleFailure(error) }
                .onRight {
                    // Clearing the arguments before navigating leaves no stale contract data once
                    // the web view screen opens.
                    paymentArgDataStateFlow.value = PaymentArg()
                    navigateToDirection(EarlyRepaymentToPaymentWebViewNavDir)
                }
        }
    }

    private fun handlePaymentArgData(paymentArgData: PaymentArg) {
        // Each Init field is filled from the cached arguments. When isChdp14 is true, the planned
        // row shows amountProcActual under the chdp_14 title and the partial amount shows
        // chdp14WriteOffAmount. Otherwise the row shows chdpSum under the planned-payment title
        // and the partial amount stays empty.
        partialRepaymentStateFlow.value = PartialRepaymentUiData(
            paymentAmountInit = getString(R.string.rubles_r, paymentArgData.sumForEditText),
            minAmountInit = getString(R.string.deposit_text, paymentArgData.minSumForHint),
            writeOffAmountInit = getString(R.string.rubles_r, paymentArgData.sumForEditText),
            plannedPaymentAmountInit = if (paymentArgData.isChdp14) {
                getString(R.string.rubles_r, paymentArgData.amountProcActual)
            } else {
                getString(R.string.rubles_r, paymentArgData.chdpSum)
            },
            plannedPaymentTitleInit = if (paymentArgData.isChdp14) {
                // An empty string is passed as the format argument so the resource can be used
                // without a value.
                getString(R.string.chdp_14_percentages, "")
            } else {
                getString(R.string.including_planned_payment, "")
            },
            partialRepaymentAmountInit = if (paymentArgData.isChdp14) {
                getString(R.string.rubles_r, paymentArgData.chdp14WriteOffAmount)
            } else "",
            executionDateInit = paymentArgData.appExecutionDate,
            showRepaymentInfoBlockInit = true,
        )
        fullRepaymentStateFlow.value = FullRepaymentUiData(
            selectedScreenInit = paymentArgData.pdpSum.format2Digits(),
        )
    }

    /**
     * Error results put the reported sum into the message and hide the info block; any other
     * result clears the error and shows the block. The default true makes a valid sum start the
     * application flow, as the Next button needs.
     */
    private fun validateCurrentSum(minMaxAmount: MinMaxAmount, shouldPostRepaymentApplication: Boolean = true) {
        val validationResult = earlyRepaymentUseCase.validatePartialAmount(minMaxAmount = minMaxAmount)
        when (validationResult) {
            is ValidateAmountResult.MinMaxAmountErrorGreater -> {
                partialRepaymentStateFlow.value.textError = getString(R.string.amount_greater, validationResult.sum)
                partialRepaymentStateFlow.value.showRepaymentInfoBlock = false
            }

            is ValidateAmountResult.MinMaxAmountErrorLess -> {
                partialRepaymentStateFlow.value.textError = getString(R.string.amount_less, validationResult.sum)
                partialRepaymentStateFlow.value.showRepaymentInfoBlock = false
            }

            else -> {
                // postRepaymentApplication sets progress and only launches its coroutine, so the
                // field updates below still run right after it.
                if (shouldPostRepaymentApplication) postRepaymentApplication()
                partialRepaymentStateFlow.value.textError = ""
                partialRepaymentStateFlow.value.showRepaymentInfoBlock = true
            }
        }
    }

    private fun buildUiData() {
        executeSuspend {
            // combine emits only after each of the five sources has a value, then rebuilds the
            // whole content state on every later emission.
            combine(
                partialRepaymentStateFlow,
                fullRepaymentStateFlow,
                paymentArgDataStateFlow,
                selectedScreenStateFlow,
                failureDataEvent,
            ) { earlyRepayState, fullRepaymentState, paymentArgData, selectedScreenData, failureData ->
                BaseUiState.UiContent(
                    data = EarlyRepaymentUiData(
                        partialRepayment = earlyRepayState,
                        fullRepayment = fullRepaymentState,
                        paymentArg = paymentArgData,
                        selectedScreen = selectedScreenData,
                    ),
                    showFailureDialog = failureData,
                )
            }.collect { uiData -> _uiState.value = uiData }
        }
    }

    /**
     * Formats a resource with exactly one argument through the context from the injected provider.
     */
    private fun getString(stringResource: Int, value: Any?) =
        providerContext.getContext().getString(stringResource, value)
}
