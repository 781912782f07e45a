/*
 * Serializable request body holding one optional query string, which defaults to null.
 */
package ru.dc.network.request.dadata

import kotlinx.serialization.Serializable

@Serializable
data class WorkOrganisationRequest(
    val query: String? = null
)
