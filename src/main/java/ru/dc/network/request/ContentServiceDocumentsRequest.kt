/*
 * Serializable request body carrying one url, which takes its default when the field is absent.
 */
package ru.dc.network.request

import kotlinx.serialization.Serializable

@Serializable
data class ContentServiceDocumentsRequest(
    val url: String = ""
)
