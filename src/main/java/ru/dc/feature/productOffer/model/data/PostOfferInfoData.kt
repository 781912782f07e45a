/*
 * Serializable set of nullable offer amounts, used as the data field of PostOfferInfo.
 */
package ru.dc.feature.productOffer.model.data

import kotlinx.serialization.Serializable

/**
 * Only regularPayment has a default, so input may leave it out.
 */
@Serializable
data class PostOfferInfoData(
    val body: Double?,
    val payout: Double?,
    val percent: Double?,
    val total: Double?,
    val regularPayment: Double? = null
)
