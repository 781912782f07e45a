/*
 * Holds seller details as plain strings, decoded with kotlinx.serialization.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to an empty string, so input missing any key still decodes.
 */
@Serializable
data class Seller(
    val fullTitle: String = "",
    val title: String = "",
    val email: String = "",
    val license: String = "",
    val regNumber: String = "",
    val taxId: String = "",
    val uuid: String = ""
)
