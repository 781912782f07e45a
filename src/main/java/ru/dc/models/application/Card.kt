/*
 * Serializable card record whose seven string fields all default to empty, so input missing any
 * key still decodes.
 */
package ru.dc.models.application

import kotlinx.serialization.Serializable

@Serializable
data class Card(
    val extId: String = "",
    val clientExtId: String = "",
    val cardSynonym: String = "",
    val cardNumber: String = "",
    val cardMonth: String = "",
    val cardYear: String = "",
    val cardBic: String = ""
)
