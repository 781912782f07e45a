/*
 * Immutable record of a user's identity, contact details and token; only rsaSignedAt may be null.
 */
package ru.dc.feature.authorization.model

data class AuthLoginData(
    val id: Int,
    val extId: String,
    val lastName: String,
    val firstName: String,
    val middleName: String,
    val birthDate: String,
    val phone: String,
    val email: String,
    val token: String,
    val rsaSignedAt: String?
)
