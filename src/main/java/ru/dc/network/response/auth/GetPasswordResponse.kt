/*
 * Serializable wrapper that nests one optional GetPasswordEntry under data, which is null by
 * default.
 */
package ru.dc.network.response.auth

import kotlinx.serialization.Serializable

@Serializable
data class GetPasswordResponse(
    val data : GetPasswordEntry? = null
)
