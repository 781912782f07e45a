/*
 * Holds a principal's details from a serialized response, with every field optional and defaulting
 * to null.
 */
package ru.dc.network.response.offerWmp

import kotlinx.serialization.Serializable

/**
 * Because each property has a default, kotlinx.serialization accepts input that omits any of these
 * keys.
 */
@Serializable
data class PrincipalResponse(
    val fullName: String? = null,
    val primaryStateRegistrationNumber: String? = null,
    val taxpayerIdentificationNumber: String? = null,
    val email: String? = null,
    val license: String? = null
)
