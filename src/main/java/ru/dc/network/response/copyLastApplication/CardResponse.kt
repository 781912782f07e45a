/*
 * Serializable holder for one card's identifiers, number, expiry month and year, BIC and main
 * flag.
 */
package ru.dc.network.response.copyLastApplication

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so keys missing from the decoded input leave it null instead of
 * failing.
 */
@Serializable
data class CardResponse(
    val extId: String? = null,
    val clientExtId: String? = null,
    val cardSynonym: String? = null,
    val cardNumber: String? = null,
    val cardMonth: String? = null,
    val cardYear: String? = null,
    val cardBic: String? = null,
    val main: Boolean? = null,
)
