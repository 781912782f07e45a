/*
 * Holds one offer as decoded by kotlinx.serialization, with company, product, amount, rate, term,
 * payment-list and principal fields, all nullable so that partial payloads still decode.
 */
package ru.dc.network.response.offerWmp

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the input become null, or false for hasRsa;
 * the nested response types must be serializable too.
 */
@Serializable
data class OfferWMPDataResponse(
    val addPayments: List<PaymentResponse?>? = null,
    val companyExtId: String? = null,
    val companyTitle: String? = null,
    val graceTerm: Int? = null,
    val hasGrace: Boolean? = null,
    val payments: List<PaymentResponse?>? = null,
    val productType: String? = null,
    val productId: String? = null,
    val productName: String? = null,
    val rate: Double? = null,
    val minAmount: Double? = null,
    val maxAmount: Double? = null,
    val confirmed: Boolean? = null,
    val hasRsa: Boolean? = false,
    val companyShortTitle: String? = null,
    val addProducts: List<AdditionalProductResponse?>? = null,
    val returnAt: String? = null,
    val smsCode: String? = null,
    val term: Int? = null,
    val debtLoad: Double? = null,
    val principal: PrincipalResponse? = null
)
