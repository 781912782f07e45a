/*
 * Wraps the document entries decoded from a JSON object's non-null data array.
 */
package ru.dc.network.response

import kotlinx.serialization.Serializable

@Serializable
data class ContentServiceDocumentsResponse(
    val data: List<ContentServiceDocumentsDataResponse>
)
