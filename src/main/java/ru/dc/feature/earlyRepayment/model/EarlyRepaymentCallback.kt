/*
 * Bundles handlers for validation, next with a screen index, cancel and failure-dialog dismissal.
 */
package ru.dc.feature.earlyRepayment.model

data class EarlyRepaymentCallback(
    val validationField: () -> Unit,
    val onClickButtonNext: (screenIndex: Int) -> Unit,
    val onClickButtonCansel: () -> Unit,
    val dismissFailureDialog: () -> Unit,
)
