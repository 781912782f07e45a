/*
 * Combines amount input state, remainder-sum dialog state and the payment argument; every part has
 * a default, so a no-argument instance is valid.
 */
package ru.dc.feature.payments.makePayment.model

data class MakePaymentUiData(
    val paymentAmount: PaymentAmountInfo = PaymentAmountInfo(),
    val remainderSumDialog: RemainderSumDialog = RemainderSumDialog(),
    val makePaymentArgument: MakePaymentArg = MakePaymentArg(),
)
