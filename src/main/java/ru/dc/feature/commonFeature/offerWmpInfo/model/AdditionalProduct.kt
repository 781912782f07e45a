/*
 * Serializable record of one additional product, with its amount, percent, and required and
 * confirmed flags.
 */
package ru.dc.feature.commonFeature.offerWmpInfo.model

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalProduct(
    val extId: String,
    val name: String,
    val amount: Double,
    val percent: Int,
    val required: Boolean,
    val confirmed: Boolean
)
