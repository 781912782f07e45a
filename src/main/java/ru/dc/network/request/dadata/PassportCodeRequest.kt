/*
 * Serializable request with one optional query string that defaults to null.
 */
package ru.dc.network.request.dadata

import kotlinx.serialization.Serializable

@Serializable
data class PassportCodeRequest(
    val query: String? = null
)
