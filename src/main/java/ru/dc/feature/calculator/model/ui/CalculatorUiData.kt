/*
 * Holds slider and sums data, the same two fields and types that CalculatorScreenCombineData
 * carries.
 */
package ru.dc.feature.calculator.model.ui

data class CalculatorUiData(
    val sliderUiDataCombine: SliderUiDataCombine = SliderUiDataCombine(),
    val calcSumsBlockCombineUiData: CalcSumsBlockCombineUiData = CalcSumsBlockCombineUiData(),
)
