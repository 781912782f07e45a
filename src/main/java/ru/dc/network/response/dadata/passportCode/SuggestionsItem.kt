/*
 * Serializable suggestion entry whose fields all default to null when their JSON keys are absent.
 */
package ru.dc.network.response.dadata.passportCode

import kotlinx.serialization.Serializable

@Serializable
data class SuggestionsItem(
	val data: Data? = null,
	val unrestrictedValue: String? = null,
	val value: String? = null
)
