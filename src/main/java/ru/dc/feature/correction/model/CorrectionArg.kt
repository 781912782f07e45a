/*
 * Serializable argument holding field names that need fixing, plus a come-from-wait flag.
 */
package ru.dc.feature.correction.model

import kotlinx.serialization.Serializable

@Serializable
data class CorrectionArg(
    val needFixFields: List<String?> = emptyList(),
    val comeFromWait: Boolean = false
)
