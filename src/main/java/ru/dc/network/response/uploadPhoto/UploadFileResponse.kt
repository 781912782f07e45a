/*
 * Reads the serialized key data into uploadFilePath, which holds the path object.
 */
package ru.dc.network.response.uploadPhoto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UploadFileResponse(
    @SerialName("data") val uploadFilePath: UploadFilePath
)
