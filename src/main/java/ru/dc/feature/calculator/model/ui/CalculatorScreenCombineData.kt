/*
 * Immutable calculator screen state that combines display flags, the product term list, slider
 * data and sums data; every field has a default, so a no-argument instance is valid.
 */
package ru.dc.feature.calculator.model.ui

data class CalculatorScreenCombineData(
    val show503: Boolean = false,
    val calcBlockWithSums: CalcBlockWithSums = CalcBlockWithSums(),
    val productTermList: List<Float> = emptyList(),
    val sliderUiDataCombine: SliderUiDataCombine = SliderUiDataCombine(),
    val calcSumsBlockCombineUiData: CalcSumsBlockCombineUiData = CalcSumsBlockCombineUiData(),
    val isAuthedUser: Boolean = false,
)
