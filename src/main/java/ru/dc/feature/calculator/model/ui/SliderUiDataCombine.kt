package ru.dc.feature.calculator.model.ui

/** Состояние слайдеров. */
data class SliderUiDataCombine(
    val sumSliderData: SliderUiData = SliderUiData(),
    val termSliderData: SliderUiData = SliderUiData(),
)
