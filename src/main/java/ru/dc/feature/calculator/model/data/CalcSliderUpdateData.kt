/*
 * Carries a calculated sum and period as two required Float values, with no defaults.
 */
package ru.dc.feature.calculator.model.data

data class CalcSliderUpdateData(
    val calculatedSum: Float,
    val calculatedPeriod: Float,
)
