/*
 * Holds prolongation state: a processing flag, a button-visibility flag, a minimum payment amount
 * defaulting to 0f, and wait dialog arguments.
 */
package ru.dc.feature.myLoan.pdl.model

import ru.dc.feature.myLoan.statusWaitDialog.model.StatusWaitDialogArgs

data class ProlongationData (
    val prolongationInProcessing: Boolean = false,
    val showProlongationButton: Boolean = false,
    val prolongationMinPayment: Float = 0f,
    val statusWaitArgs: StatusWaitDialogArgs = StatusWaitDialogArgs()
)
