/*
 * Holds one serializable document entry; every field is nullable, so JSON nulls in any of them
 * decode without error.
 */
package ru.dc.network.response

import kotlinx.serialization.Serializable

@Serializable
data class ContentServiceDocumentsDataResponse(
    val date: String?,
    val extension: String?,
    val id: Int?,
    val link: String?,
    val name: String?,
    val rank: Int?,
    val size: Int?,
    val type: String?
)
