/*
 * Holds an offer's decoded amounts; every field defaults to null when its key is missing from the
 * input.
 */
package ru.dc.network.response.offerWmp

import kotlinx.serialization.Serializable

@Serializable
data class PostOfferInfoDataResponse(
    val body: Double? = null,
    val payout: Double? = null,
    val percent: Double? = null,
    val total: Double? = null,
    val regularPayment: Double? = null,
)
