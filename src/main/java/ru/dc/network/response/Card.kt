/*
 * Card data decoded with kotlinx.serialization; every field is nullable and has a default, so keys
 * missing from the input do not make decoding fail.
 */
package ru.dc.network.response

import kotlinx.serialization.Serializable

@Serializable
data class Card(
    val extId: String? = "",
    val clientExtId: String? = "",
    val cardSynonym: String? = "",
    val main: Boolean? = false,
    val autoPayment: Boolean? = false,
    val apStatus: String? = "",
    val apConfirmationUrl: String? = ""
)
