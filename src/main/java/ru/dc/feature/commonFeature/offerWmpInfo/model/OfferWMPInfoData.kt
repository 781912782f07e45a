/*
 * Serializable immutable record describing one loan offer: its product, rate, term, amount bounds,
 * confirmation state and attached additional products.
 */
package ru.dc.feature.commonFeature.offerWmpInfo.model

import kotlinx.serialization.Serializable
import ru.dc.feature.commonFeature.offerWmp.model.AdditionalProduct

/**
 * kotlinx.serialization generates the serializer, matching each property name to a key.
 */
@Serializable
data class OfferWMPInfoData(
    val productId: String,
    val productName: String,
    val rate: Double,
    val term: Int,
    val minAmount: Double,
    val maxAmount: Double,
    val debtLoad: Double,
    val confirmed: Boolean,
    val returnAt: String,
    val smsCode: String,
    val hasRsa: Boolean,
    val companyShortTitle: String,
    val addProducts: List<AdditionalProduct>,
)
