/*
 * Holds one address suggestion; each field accepts JSON null, and unrestrictedValue reads the
 * snake_case key unrestricted_value.
 */
package ru.dc.network.response.dadata.address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SuggestionResponseAddress(
    val data: SuggestionResponseData?,
    @SerialName("unrestricted_value") val unrestrictedValue: String?,
    val value: String?,
)
