/*
 * Decodes a correction reply, reading comment from the "Comment" key; absent keys take their
 * defaults.
 */
package ru.dc.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CorrectionResponse(
    @SerialName("Comment") val comment: String? = "",
    val extId: String? = "",
    val needFixFields: List<String?>? = listOf()
)
