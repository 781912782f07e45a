/*
 * Holds a current sum value with min and max, all zero by default.
 */
package ru.dc.feature.calculator.model.data

data class Sums(
    val value: Float = 0f,
    val min: Float = 0f,
    val max: Float = 0f,
)
