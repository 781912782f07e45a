/*
 * Holds payment step state as loading, navigate and cancel flags plus wait dialog arguments; all
 * flags start false.
 */
package ru.dc.feature.myLoan.pdl.model

import ru.dc.feature.myLoan.statusWaitDialog.model.StatusWaitDialogArgs

data class PaymentStepData(
    val isLoading: Boolean = false,
    val isNavigate: Boolean = false,
    val isCancel: Boolean = false,
    val statusWaitArgs: StatusWaitDialogArgs = StatusWaitDialogArgs(),
)
