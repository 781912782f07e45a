/*
 * Holds employment details as a serializable record, and any field missing from the input decodes
 * as an empty string.
 */
package ru.dc.models.application

import kotlinx.serialization.Serializable

@Serializable
data class Work (
    val workLengthLastTypeId: String = "",
    val workName: String = "",
    val workAddress: String = "",
    val phoneWork: String = "",
    val positionName: String = "",
)
