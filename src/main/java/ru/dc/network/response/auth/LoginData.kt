package ru.dc.network.response.auth

import kotlinx.serialization.Serializable

/**
 * The user block of the auth/login answer. Every field defaults to null, so absent keys decode.
 */
@Serializable
data class LoginData(
    val id: Int? = null,
    val extId: String? = null,
    val lastName: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val birthDate: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val token: String? = null,
    val rsaSignedAt: String? = null
)
