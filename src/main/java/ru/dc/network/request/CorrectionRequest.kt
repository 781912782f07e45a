/*
 * Serializable request body with an optional token that is null when not supplied.
 */
package ru.dc.network.request

import kotlinx.serialization.Serializable

@Serializable
class CorrectionRequest(
    val token: String? = null
)
