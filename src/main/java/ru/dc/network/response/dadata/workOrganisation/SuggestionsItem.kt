/*
 * Serializable suggestion entry; each field decodes to null when its JSON key is absent.
 */
package ru.dc.network.response.dadata.workOrganisation

import kotlinx.serialization.Serializable

@Serializable
data class SuggestionsItem(
    val data: Data? = null,
    val unrestrictedValue: String? = null,
    val value: String? = null
)
