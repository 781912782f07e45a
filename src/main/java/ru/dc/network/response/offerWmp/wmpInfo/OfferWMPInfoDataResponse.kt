/*
 * Holds decoded product data: rate, term, amount limits, confirmation fields and additional
 * products, all nullable.
 */
package ru.dc.network.response.offerWmp.wmpInfo

import kotlinx.serialization.Serializable
import ru.dc.network.response.offerWmp.AdditionalProductResponse

/**
 * Every property has a default, so a missing JSON key decodes to null, except hasRsa, which
 * becomes false. The addProducts list may itself be null or contain null entries.
 */
@Serializable
data class OfferWMPInfoDataResponse(
    val productId: String? = null,
    val productName: String? = null,
    val rate: Double? = null,
    val term: Int? = null,
    val minAmount: Double? = null,
    val maxAmount: Double? = null,
    val confirmed: Boolean? = null,
    val returnAt: String? = null,
    val smsCode: String? = null,
    val hasRsa: Boolean? = false,
    val debtLoad: Double? = null,
    val companyShortTitle: String? = null,
    val addProducts: List<AdditionalProductResponse?>? = null
)
