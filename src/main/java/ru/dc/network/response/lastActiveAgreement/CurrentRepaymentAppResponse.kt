/*
 * Models a repayment application decoded from JSON by kotlinx.serialization.
 */
package ru.dc.network.response.lastActiveAgreement

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any key is missing.
 */
@Serializable
data class CurrentRepaymentAppResponse(
    val extId: String? = null,
    val status: Int? = null,
    val type: String? = null,
    val appStatus: String? = null,
    val amount: Double? = null,
    val agreementExtId: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
)
