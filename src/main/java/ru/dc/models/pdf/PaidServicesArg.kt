package ru.dc.models.pdf

import kotlinx.serialization.Serializable

/**
 * Serializable uuid and template strings; omitted fields default to empty strings.
 */
@Serializable
data class PaidServicesArg(
    val uuid: String = "",
    val template: String = ""
)
