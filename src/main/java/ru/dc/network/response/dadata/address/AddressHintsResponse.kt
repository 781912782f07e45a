/*
 * Serializable wrapper that decodes the list of address suggestions from a hints response.
 */
package ru.dc.network.response.dadata.address

import kotlinx.serialization.Serializable

@Serializable
data class AddressHintsResponse(var suggestions: ArrayList<SuggestionResponseAddress>)
