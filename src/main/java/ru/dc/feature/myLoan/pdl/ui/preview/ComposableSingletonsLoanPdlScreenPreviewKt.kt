package ru.dc.feature.myLoan.pdl.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import ru.dc.R
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.myLoan.pdl.model.LoanPdlData
import ru.dc.feature.myLoan.pdl.model.PayButtonCallBacks
import ru.dc.feature.myLoan.pdl.model.PaymentStepData
import ru.dc.feature.myLoan.pdl.model.ProlongationData
import ru.dc.feature.myLoan.pdl.model.ui.LoanMainData
import ru.dc.feature.myLoan.pdl.ui.screens.LoanPdlContent
import ru.dc.feature.myLoan.pdl.ui.screens.LoanPdlContentHandler
import ru.dc.feature.myLoan.statusWaitDialog.model.StatusWaitDialogArgs
import ru.dc.ui.state.BaseUiState

/**
 * Sample screen states shared by the PDL previews. All callbacks are no-ops, so clicks never
 * change what is shown.
 */
object ComposableSingletonsLoanPdlScreenPreviewKt {
    /**
     * Overdue sample, used by LoanPdlScreenOverduePreview. isOverdue is true, and prolongation
     * progress is full at 1.0f.
     */
    @JvmField
    val `lambda-1`: @Composable  () -> Unit = {
        LoanPdlContent(
            data = LoanPdlData(
                loan = LoanMainData(
                    isOverdue = true,
                    outstandingFull = "5000",
                    outstandingRepayToday = "1000 Р",
                    outstandingTomorrow = "при возврате сегодня",
                    outstandingNextWeek = "до закрытия",
                    displayNameSource = "15 дней",
                    isProlong = true,
                    isRepayPaymentAvailable = true,
                    outstandingPayDate = "При возврате 15.12.2012",
                    loanSum = "5000 ₽"
                ),
                prolongation = ProlongationData(
                    isTransferToDebt = true,
                    progressValue = 1.0f
                )
            ),
            payCallBacks = PayButtonCallBacks(
                onPartialPaymentClick = {},
                onRepayPaymentClick = {}
            ),
            onProlongWithRepayClick = {}
        )
    }

    /**
     * Active sample, used by LoanPdlScreenActivePreview. It differs from the overdue sample only
     * in isOverdue and in the amount strings, which have no ruble sign.
     */
    @JvmField
    val `lambda-2`: @Composable  () -> Unit = {
        LoanPdlContent(
            data = LoanPdlData(
                loan = LoanMainData(
                    isOverdue = false,
                    outstandingFull = "5000,94",
                    outstandingRepayToday = "1000",
                    outstandingTomorrow = "при возврате сегодня",
                    outstandingNextWeek = "до закрытия",
                    displayNameSource = "15 дней",
                    isProlong = true,
                    isRepayPaymentAvailable = true,
                    outstandingPayDate = "При возврате 15.12.2012",
                    loanSum = "5000"
                ),
                prolongation = ProlongationData(
                    isTransferToDebt = true,
                    progressValue = 1.0f
                )
            ),
            payCallBacks = PayButtonCallBacks(
                onPartialPaymentClick = {},
                onRepayPaymentClick = {}
            ),
            onProlongWithRepayClick = {}
        )
    }

    /**
     * Uses LoanPdlContentHandler instead of LoanPdlContent. Its UiContent state holds only
     * paymentStepData, which asks for the wait dialog.
     */
    @JvmField
    val `lambda-3`: @Composable  () -> Unit = {
        val context = LocalContext.current

        val state = remember {
            // The context is read above this block because remember's calculation cannot read
            // composition locals. remember keeps this single state across recompositions.
            mutableStateOf<BaseUiState<LoanPdlData>>(
                BaseUiState.UiContent(
                    value = LoanPdlData(
                        paymentStepData = PaymentStepData(
                            showWaitDialog = true,
                            statusWaitDialogArgs = StatusWaitDialogArgs(
                                message = context.getString(R.string.partial_payment_waiting)
                            )
                        )
                    )
                )
            )
        }
        LoanPdlContentHandler(
            state = state.value,
            payCallBacks = PayButtonCallBacks(
                onPartialPaymentClick = {},
                onRepayPaymentClick = {}
            ),
            blockingScreenCallbacks = BlockingScreenCallbacks(),
            onProlongWithRepayClick = {},
            onTimeoutDismiss = {},
            onLoadData = {}
        )
    }
}
