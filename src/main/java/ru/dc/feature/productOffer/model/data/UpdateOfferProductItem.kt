/*
 * Holds the numbers for an updated offer product, plus a psaCost flag.
 */
package ru.dc.feature.productOffer.model.data

/**
 * partAmount is the only var, so it alone can change after creation.
 */
data class UpdateOfferProductItem(
    val body: Double = 0.0,
    val payout: Double = 0.0,
    val percent: Double = 0.0,
    val total: Double = 0.0,
    var partAmount: Double = 0.0,
    val psaCost: Boolean = false
)
