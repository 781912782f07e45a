/*
 * Holds one client's identity, contact and birth-date fields as a serializable value for
 * registration responses.
 */
package ru.dc.network.response.registration

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to an empty string, except rsaSignedAt, which decodes to null.
 */
@Serializable
data class ClientResponse(
    val phone: String? = "",
    val token: String? = "",
    val extId: String? = "",
    val lastName: String? = "",
    val firstName: String? = "",
    val middleName: String? = "",
    val birthDate: String? = "",
    val email: String? = "",
    val rsaSignedAt: String? = null,
)
