/*
 * Holds a dialog's title and subtitle text, both defaulting to empty strings.
 */
package ru.dc.feature.myLoan.statusWaitDialog.model

data class StatusWaitDialogArgs(
    val title: String = "",
    val subTitle: String = "",
)
