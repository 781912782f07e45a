/*
 * Holds one office record decoded from JSON; every field defaults to null, so a missing key leaves
 * that property null rather than failing decoding.
 */
package ru.dc.network.response.officesCvz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Coordinates stay strings, while the two work-time values are read from snake_case keys into
 * Ints.
 */
@Serializable
data class OfficesResponseItem(
    val address: String? = null,
    val city: String? = null,
    val extId: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val number: Int? = null,
    val region: String? = null,
    val street: String? = null,
    val title: String? = null,
    @SerialName("worktime_from")
    val workTimeFrom: Int? = null,
    @SerialName("worktime_to")
    val workTimeTo: Int? = null
)
