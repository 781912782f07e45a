package ru.dc.common.storage.appsettings

import kotlinx.serialization.Serializable

/**
 * Both flags default to true (ask after each event until its review flow has completed), so fields
 * missing from stored JSON decode as true.
 */
@Serializable
data class AskReviewSettings(
    val askReviewOfferAccepted: Boolean = true,
    val askReviewProlongationPayed: Boolean = true
)
