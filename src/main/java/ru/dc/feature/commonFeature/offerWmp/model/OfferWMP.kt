/*
 * Serializable wrapper around a list of OfferWMPData entries, empty when the field is absent.
 */
package ru.dc.feature.commonFeature.offerWmp.model

import kotlinx.serialization.Serializable

@Serializable
data class OfferWMP(
    val data: List<OfferWMPData> = listOf()
)
