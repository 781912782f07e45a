/*
 * Wraps a single Double value, which is 0.0 unless given.
 */
package ru.dc.feature.registration.thirdStep.model

data class IncomeThresholdData(
    val data: Double = 0.0,
)
