package ru.dc.feature.calculator.model.ui

/** UI-модель данных для обновления слайдера. */
data class SliderUiUpdate(
    val calculatedSum: Float = 0f,
    val calculatedTerm: Float = 0f,
    val showInstallmentBlock: Boolean = false,
)
