/*
 * Serializable wrapper holding a nullable list of nullable application entries, with data null by
 * default.
 */
package ru.dc.network.response.applications

import kotlinx.serialization.Serializable

@Serializable
data class ApplicationsResponse(
    val data : List<ApplicationsDataResponse?>? = null
)
