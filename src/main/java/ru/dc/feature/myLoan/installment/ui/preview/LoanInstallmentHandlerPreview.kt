/*
 * Steps the installment screen handler through timed UI states: plain content first, a wait dialog
 * after 3 s, then content with a failure dialog 3 s later. A remembered mutable state holds the
 * current value, and each write from the effect recomposes the handler with the new state.
 */
package ru.dc.feature.myLoan.installment.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay
import ru.dc.error.ContentErrorDs
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentCallback
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentUiData
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentUiState
import ru.dc.feature.myLoan.installment.ui.screens.LoanInstallmentHandler
import ru.dc.feature.myLoan.statusWaitDialog.model.StatusWaitDialogArgs
import ru.dc.ui.state.BaseUiState

@Composable
fun LoanInstallmentHandlerPreview() {
    // Held in remember so the value survives recomposition; without it, each recomposition would
    // reset the state to plain content.
    val stateFlow = remember {
        mutableStateOf<BaseUiState>(value = BaseUiState.UiContent(LoanInstallmentUiData()))
    }

    // Keyed on Unit, so the sequence runs once when the preview enters composition and does not
    // restart on each state change.
    LaunchedEffect(Unit) {
        delay(3000L)
        stateFlow.value = LoanInstallmentUiState.OpenWaitDialog(StatusWaitDialogArgs("qui", "dis"))
        delay(3000L)
        stateFlow.value = BaseUiState.UiContent(
            data = LoanInstallmentUiData(),
            showFailureDialog = ContentErrorDs(RuntimeException("Test"))
        )
    }
    LoanInstallmentHandler(
        uiState = stateFlow.value,
        blockingScreenCallbacks = BlockingScreenCallbacks(),
        navigationDirection = {},
        loanCallback = LoanInstallmentCallback(
            onClickButtonMakePayment = {},
            onClickButtonRepaymentAhead = {},
            onClickItemDocument = {},
            dismissFailureDialog = {},
        ),
        askReviewCallback = {},
    )
}
