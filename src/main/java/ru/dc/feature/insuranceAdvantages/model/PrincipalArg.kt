/*
 * Serializable principal details; every field defaults to an empty string, so kotlinx decoding
 * accepts input that omits any of them.
 */
package ru.dc.feature.insuranceAdvantages.model

import kotlinx.serialization.Serializable

@Serializable
data class PrincipalArg(
    val fullName: String = "",
    val primaryStateRegistrationNumber: String = "",
    val taxpayerIdentificationNumber: String = "",
    val email: String = "",
    val license: String = "",
)
