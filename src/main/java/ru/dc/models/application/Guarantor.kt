/*
 * Serializable guarantor record; each field falls back to an empty string when absent from input.
 */
package ru.dc.models.application

import kotlinx.serialization.Serializable

@Serializable
data class Guarantor(
    val extId: String = "",
    val fio: String = "",
    val phone: String = ""
)
