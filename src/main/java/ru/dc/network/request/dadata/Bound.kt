/*
 * Serializable wrapper holding a single required string value.
 */
package ru.dc.network.request.dadata

import kotlinx.serialization.Serializable

@Serializable
data class Bound(
    val value: String,
)
