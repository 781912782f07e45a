/*
 * Groups the screen's event handlers; only onClickPayment takes an argument, a Double.
 */
package ru.dc.feature.payments.makePayment.model

data class MakePaymentButtonCallBacks(
    val dismissFailureDialog: () -> Unit,
    val onClickPayment: (Double) -> Unit,
    val onClickCansel: () -> Unit,
    val navigationToEarlyRepaymentScreen: () -> Unit,
)
