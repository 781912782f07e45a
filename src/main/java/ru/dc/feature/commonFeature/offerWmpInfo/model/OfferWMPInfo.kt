/*
 * Serializable list of data entries that defaults to empty when absent.
 */
package ru.dc.feature.commonFeature.offerWmpInfo.model

import kotlinx.serialization.Serializable

@Serializable
data class OfferWMPInfo(
    val data: List<OfferWMPInfoData> = emptyList()
)
