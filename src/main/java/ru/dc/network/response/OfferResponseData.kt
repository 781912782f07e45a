/*
 * Describes an offer decoded with kotlinx.serialization: product terms, amount limits, company
 * details, payment schedules and additional products.
 */
package ru.dc.network.response

import kotlinx.serialization.Serializable
import ru.dc.network.response.offerWmp.AdditionalProductResponse
import ru.dc.network.response.offerWmp.PaymentResponse

/**
 * Every property defaults to null, so a missing key decodes as null instead of failing; payments
 * and addPayments may also contain null entries, so check each item.
 */
@Serializable
data class OfferResponseData(
    val applicationUuid: String? = null,
    val productId: String? = null,
    val productName: String? = null,
    val productType: String? = null,
    val hasGrace: Boolean? = null,
    val graceTerm: Int? = null,
    val rate: Float? = null,
    val term: Int? = null,
    val minAmount: Double? = null,
    val maxAmount: Double? = null,
    val confirmed: Boolean? = null,
    val returnAt: String? = null,
    val addProducts: List<AdditionalProductResponse>? = null,
    val hasRsa: Boolean? = null,
    val companyExtId: String? = null,
    val companyTitle: String? = null,
    val companyShortTitle: String? = null,
    val payments: List<PaymentResponse?>? = null,
    val addPayments: List<PaymentResponse?>? = null,
    val children: List<String>? = null,
    val smsCode: String? = null
)
