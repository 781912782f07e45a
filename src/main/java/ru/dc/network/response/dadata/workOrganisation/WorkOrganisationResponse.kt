/*
 * Serializable top-level response; the suggestions list and each of its items may be null.
 */
package ru.dc.network.response.dadata.workOrganisation

import kotlinx.serialization.Serializable

@Serializable
data class WorkOrganisationResponse(
    val suggestions: List<SuggestionsItem?>? = null
)
