/*
 * Serializable pair of an optional message and code, each null when absent from decoded input.
 */
package ru.dc.network.response.auth

import kotlinx.serialization.Serializable

@Serializable
data class GetPasswordEntry(
    val message : String? = null,
    val code : Int? = null
)
