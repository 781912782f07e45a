/*
 * Serializable response with three optional string fields, each null when absent from input.
 */
package ru.dc.network.response

import kotlinx.serialization.Serializable

@Serializable
data class V1Response(
    val androidAppVer: String? = null,
    val version: String? = null,
    val env: String? = null
)
