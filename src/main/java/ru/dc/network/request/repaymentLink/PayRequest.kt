/*
 * Serializable request body pairing a payment amount with a contract number, plus optional result
 * redirect URLs sent under snake_case keys.
 */
package ru.dc.network.request.repaymentLink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The URLs default to null, so kotlinx.serialization omits them unless the Json instance sets
 * encodeDefaults.
 */
@Serializable
data class PayRequest(
    val amount: Double,
    @SerialName("contract_number") val contractNumber: String,
    @SerialName("success_url") val successUrl: String? = null,
    @SerialName("fail_url") val failUrl: String? = null,
    @SerialName("cancel_url") val cancelUrl: String? = null,
)
