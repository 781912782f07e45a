/*
 * Serializable wrapper whose numeric data field decodes as null when absent.
 */
package ru.dc.network.response

import kotlinx.serialization.Serializable

@Serializable
data class IncomeThresholdResponse(
    val data: Double? = null
)
