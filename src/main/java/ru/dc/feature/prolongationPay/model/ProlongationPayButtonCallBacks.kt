/*
 * Groups five no-argument handlers into one value that can be passed around together.
 */
package ru.dc.feature.prolongationPay.model

data class ProlongationPayButtonCallBacks(
    val onCheckAllowableAmount: () -> Unit,
    val dismissFailureDialog: () -> Unit,
    val onClickPayment: () -> Unit,
    val onClickCansel: () -> Unit,
    val onClickOffer: () -> Unit
)
