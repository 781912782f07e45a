/*
 * Carries a registration request's actual address as nine optional string parts for
 * kotlinx.serialization.
 */
package ru.dc.network.request.registration

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so absent keys still decode.
 */
@Serializable
data class ActualAddressRegistration(
    val zip: String? = null,
    val area: String? = null,
    val city: String? = null,
    val street: String? = null,
    val flat: String? = null,
    val block: String? = null,
    val region: String? = null,
    val house: String? = null,
    val settlement: String? = null,
)
