/*
 * Holds a title and subtitle text pair for a wait dialog.
 */
package ru.dc.feature.myLoan.installment.model

data class WaitDialogTitleAndSubtitle(
    val title: String,
    val subTitle: String
)
