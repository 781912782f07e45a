/*
 * The defaults start with a zero minimum amount, an empty text field and both flags set to false.
 */
package ru.dc.feature.prolongationPay.model

data class ProlongationPayUiData(
    val minAmount: Float = 0f,
    val textField: ProlongationTextField = ProlongationTextField(),
    val isOfferCreated: Boolean = false,
    val showProgressPdf: Boolean = false,
)
