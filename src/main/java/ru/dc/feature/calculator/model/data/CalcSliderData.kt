/*
 * Holds a slider's minimum, maximum, step and current value, all defaulting to 0f.
 */
package ru.dc.feature.calculator.model.data

data class CalcSliderData(
    val min: Float = 0f,
    val max: Float = 0f,
    val step: Float = 0f,
    val currentValue: Float = 0f,
)
