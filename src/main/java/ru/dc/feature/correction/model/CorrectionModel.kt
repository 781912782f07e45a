/*
 * Holds a correction comment, extId and names of fields needing fixes.
 */
package ru.dc.feature.correction.model

data class CorrectionModel(
    val comment: String = "",
    val extId: String = "",
    val needFixFields: List<String> = emptyList()
)
