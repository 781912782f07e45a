/*
 * Holds three fixed sample screens of a loan, each a composable lambda stored in a field of one
 * singleton object and read by the preview functions in LoanPdlScreenPreviewKt. The first two
 * build LoanPdlData from LoanMainData and ProlongationData and render it through LoanPdlContent
 * directly. The third wraps a payment step in BaseUiState.UiContent and passes it through
 * LoanPdlContentHandler, so the handler's own choice of what to draw is exercised. Every callback
 * is an empty lambda, so taps in a preview do nothing. The lambdas share no state, and only the
 * third keeps any.
 */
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

object ComposableSingletonsLoanPdlScreenPreviewKt {
    /**
     * Overdue sample, used by LoanPdlScreenOverduePreview. isAgreementExpired is true, and the prolongation
     * minimum payment is 1.0f.
     */
    @JvmField
    val `lambda-1`: @Composable  () -> Unit = {
        LoanPdlContent(
            data = LoanPdlData(
                loanMainData = LoanMainData(
                    isAgreementExpired = true,
                    bodyDebtText = "5000",
                    gracePeriodDeptAmount = "1000 Р",
                    loanTitle1 = "при возврате сегодня",
                    loanTitle2 = "до закрытия",
                    remainingDays = "15 дней",
                    isDanger = true,
                    isFullPayment = true,
                    loanReturnTodayTitle = "При возврате 15.12.2012",
                    fullRepayAmountString = "5000 ₽"
                ),
                prolongationData = ProlongationData(
                    showProlongationButton = true,
                    prolongationMinPayment = 1.0f
                )
            ),
            payButtonCallBacks = PayButtonCallBacks(
                onClickProlongation = {},
                onClickPay = {}
            ),
            askReviewCallback = {}
        )
    }

    /**
     * Active sample, used by LoanPdlScreenActivePreview. It differs from the overdue sample only
     * in isAgreementExpired and in the amount strings, which have no ruble sign.
     */
    @JvmField
    val `lambda-2`: @Composable  () -> Unit = {
        LoanPdlContent(
            data = LoanPdlData(
                loanMainData = LoanMainData(
                    isAgreementExpired = false,
                    bodyDebtText = "5000,94",
                    gracePeriodDeptAmount = "1000",
                    loanTitle1 = "при возврате сегодня",
                    loanTitle2 = "до закрытия",
                    remainingDays = "15 дней",
                    isDanger = true,
                    isFullPayment = true,
                    loanReturnTodayTitle = "При возврате 15.12.2012",
                    fullRepayAmountString = "5000"
                ),
                prolongationData = ProlongationData(
                    showProlongationButton = true,
                    prolongationMinPayment = 1.0f
                )
            ),
            payButtonCallBacks = PayButtonCallBacks(
                onClickProlongation = {},
                onClickPay = {}
            ),
            askReviewCallback = {}
        )
    }

    /**
     * Uses LoanPdlContentHandler instead of LoanPdlContent. Its UiContent state holds only
     * paymentData, which asks for the wait dialog.
     */
    @JvmField
    val `lambda-3`: @Composable  () -> Unit = {
        val context = LocalContext.current

        val state = remember {
            // remember keeps this MutableState across recompositions, so the data and the resource
            // lookup through LocalContext happen only on first composition. The state is typed as
            // BaseUiState, but only UiContent is ever set and nothing writes to it afterwards. The
            // preview therefore stays fixed in loading, with the wait dialog titled from
            // R.string.partial_payment_waiting. LoanPdlData fields other than paymentData take
            // whatever defaults the model declares.
            mutableStateOf<BaseUiState>(
                BaseUiState.UiContent(
                    data = LoanPdlData(
                        paymentData = PaymentStepData(
                            isLoading = true,
                            statusWaitArgs = StatusWaitDialogArgs(
                                title = context.getString(R.string.partial_payment_waiting)
                            )
                        )
                    )
                )
            )
        }
        LoanPdlContentHandler(
            uiState = state.value,
            payButtonCallBacks = PayButtonCallBacks(
                onClickProlongation = {},
                onClickPay = {}
            ),
            blockingScreenCallbacks = BlockingScreenCallbacks(),
            navigationDirection = {},
            dismissFailureDialog = {},
            askReviewCallback = {}
        )
    }
}
