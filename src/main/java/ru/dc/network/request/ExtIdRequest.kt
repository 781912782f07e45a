/*
 * Serializable request body whose extId has no default, so decoding fails without it.
 */
package ru.dc.network.request

import kotlinx.serialization.Serializable

@Serializable
class ExtIdRequest(
    val extId: String,
)
