/*
 * Holds a registration address decoded with kotlinx.serialization; every part, including regDate,
 * stays an unparsed optional string.
 */
package ru.dc.network.response.copyLastApplication

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so keys missing from the input decode to null instead of
 * failing.
 */
@Serializable
data class AddressRegResponse(
    val zip: String? = null,
    val area: String? = null,
    val city: String? = null,
    val street: String? = null,
    val flat: String? = null,
    val regDate: String? = null,
    val block: String? = null,
    val region: String? = null,
    val house: String? = null,
    val settlement: String? = null
)
