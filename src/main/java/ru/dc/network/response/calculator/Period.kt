/*
 * Serializable integer min, max and step values, each null when missing from the input.
 */
package ru.dc.network.response.calculator

import kotlinx.serialization.Serializable

@Serializable
data class Period(
    val min: Int? = null,
    val max: Int? = null,
    val step: Int? = null
)
