/*
 * Pairs a file's local path with its server path, serializable through kotlinx.serialization.
 */
package ru.dc.feature.registration.sixStep.model

import kotlinx.serialization.Serializable

@Serializable
data class UploadFileData(
    val localPath: String = "",
    val serverPath: String = ""
)
