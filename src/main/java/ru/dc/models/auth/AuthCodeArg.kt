/*
 * Serializable phone-and-code pair, and both fields default to empty strings.
 */
package ru.dc.models.auth

import kotlinx.serialization.Serializable

@Serializable
data class AuthCodeArg(
    val phone: String = "",
    val code: String = "",
)
