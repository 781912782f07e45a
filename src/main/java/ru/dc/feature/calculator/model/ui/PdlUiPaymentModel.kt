package ru.dc.feature.calculator.model.ui

/** UI-модель блока оплаты. */
data class PdlUiPaymentModel(
    val dtBeforeValue: String = "",
    val sumReturn: String = "",
)
