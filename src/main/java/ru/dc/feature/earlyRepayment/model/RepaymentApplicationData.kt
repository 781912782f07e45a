/*
 * Holds one repayment application's fields as a serializable value.
 */
package ru.dc.feature.earlyRepayment.model

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when a field is absent from the input.
 */
@Serializable
data class RepaymentApplicationData(
    val agreementExtId: String = "",
    val amount: Double = 0.0,
    val appStatus: String = "",
    val createdAt: String = "",
    val extId: String = "",
    val status: Int = 0,
    val type: String = "",
    val updatedAt: String = ""
)
