/*
 * Serializable sum range: min and max are Double, step stays Int, and all default to null.
 */
package ru.dc.network.response.calculator

import kotlinx.serialization.Serializable

@Serializable
data class Sum(
    val min: Double? = null,
    val max: Double? = null,
    val step: Int? = null
)
