/*
 * Holds a current term value with min and max, all zero by default, shaped like Sums.
 */
package ru.dc.feature.calculator.model.data

data class Terms(
    val value: Float = 0f,
    val min: Float = 0f,
    val max: Float = 0f,
)
