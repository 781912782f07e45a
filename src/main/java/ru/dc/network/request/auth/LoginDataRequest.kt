/*
 * Serializable request body pairing a phone string with a code string.
 */
package ru.dc.network.request.auth

import kotlinx.serialization.Serializable

@Serializable
data class LoginDataRequest(
    val phone: String,
    val code: String
)
