/*
 * Bundles the screen's action handlers; onClickItemDocument receives the tapped DocumentItem.
 */
package ru.dc.feature.myLoan.installment.model.ui

import ru.dc.feature.myLoan.installment.model.data.DocumentItem

data class LoanInstallmentCallback(
    val onClickButtonMakePayment: () -> Unit,
    val onClickButtonRepaymentAhead: () -> Unit,
    val onClickItemDocument: (DocumentItem) -> Unit,
    val dismissFailureDialog: () -> Unit
)
