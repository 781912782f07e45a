/*
 * Serializable address entry with nested Data and two text values; any key missing from the JSON
 * decodes to null.
 */
package ru.dc.network.response.dadata.workOrganisation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val data: Data? = null,
    @SerialName("unrestricted_value") val unrestrictedValue: String? = null,
    val value: String? = null
)
