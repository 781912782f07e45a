package ru.dc.common.storage.appsettings

import kotlinx.serialization.Serializable

/**
 * Both flags default to false, so fields missing from stored JSON decode as false.
 */
@Serializable
data class AskReviewSettings(
    val askReviewOfferAccepted: Boolean = false,
    val askReviewProlongationPayed: Boolean = false
)
