/*
 * Serializable calculator response whose single data field becomes null when absent from the
 * input.
 */
package ru.dc.network.response.calculator

import kotlinx.serialization.Serializable

@Serializable
data class CalculateWmpResponse(
    val data: CalcData? = null
)
