/*
 * Holds a current amount together with its allowed maximum and minimum.
 */
package ru.dc.feature.commonFeature.payments.util

data class MinMaxAmount(
    val current: Double,
    val maxAvailable: Double,
    val minAvailable: Double,
)
