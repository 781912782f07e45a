/*
 * Sealed screen state whose OpenWaitDialog case carries the arguments for showing the status wait
 * dialog.
 */
package ru.dc.feature.myLoan.installment.model.ui

import ru.dc.feature.myLoan.statusWaitDialog.model.StatusWaitDialogArgs
import ru.dc.ui.state.BaseUiState

sealed class LoanInstallmentUiState : BaseUiState {

    data class OpenWaitDialog(val data: StatusWaitDialogArgs) : LoanInstallmentUiState()
}
