/*
 * Immutable, serializable record of one offer's product terms, company details, confirmation state
 * and payment lists, decoded and encoded with kotlinx.serialization.
 */
package ru.dc.feature.commonFeature.offerWmp.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that lacks any key; addProducts can
 * still be null and addPayments can hold null entries.
 */
@Serializable
data class OfferWMPData(
    val productId: String = "",
    val productName: String = "",
    val rate: Double = 0.0,
    val term: Int = 0,
    val minAmount: Double = 0.0,
    val maxAmount: Double = 0.0,
    val partAmount: Double = 0.0,
    val confirmed: Boolean = false,
    val returnAt: String = "",
    val smsCode: String = "",
    val hasRsa: Boolean = false,
    val companyShortTitle: String = "",
    val addProducts: List<AdditionalProduct>? = emptyList(),
    val addPayments: List<Payment?> = emptyList(),
    val companyExtId: String = "",
    val companyTitle: String = "",
    val graceTerm: Int = 0,
    val hasGrace: Boolean = false,
    val payments: List<Payment> = emptyList(),
    val productType: String = "",
    val debtLoad: Double = 0.0,
    val productPrincipal: ProductPrincipal = ProductPrincipal()
)
