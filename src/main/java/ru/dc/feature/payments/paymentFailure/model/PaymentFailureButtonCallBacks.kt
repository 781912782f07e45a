/*
 * Holds the three click handlers that the payment failure content invokes.
 */
package ru.dc.feature.payments.paymentFailure.model

data class PaymentFailureButtonCallBacks(
    val dismissFailureDialog: () -> Unit,
    val onClickPayment: () -> Unit,
    val onClickClose: () -> Unit
)
