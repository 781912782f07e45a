/*
 * Serializable holder for a single path string, nested under the response's data field.
 */
package ru.dc.network.response.uploadPhoto

import kotlinx.serialization.Serializable

@Serializable
data class UploadFilePath(
    val path: String
)
