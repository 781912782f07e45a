/*
 * Groups the early-repayment state. The two repayment holders are plain classes, so data-class
 * equality and copy() compare and share them by reference.
 */
package ru.dc.feature.earlyRepayment.model

import ru.dc.models.earlyRepayment.PaymentArg

data class EarlyRepaymentUiData(
    val partialRepayment: PartialRepaymentUiData = PartialRepaymentUiData(),
    val fullRepayment: FullRepaymentUiData = FullRepaymentUiData(),
    val paymentArg: PaymentArg = PaymentArg(),
    val selectedScreen: SelectedScreenData = SelectedScreenData(),
)
