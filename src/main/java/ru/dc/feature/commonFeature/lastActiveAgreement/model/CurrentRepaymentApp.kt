/*
 * Holds the repayment application's fields as a serializable value with no behavior of its own.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding accepts input with missing keys.
 */
@Serializable
data class CurrentRepaymentApp(
    val extId: String = "",
    val status: Int = 0,
    val type: String = "",
    val appStatus: String = "",
    val amount: Double = 0.0,
    val agreementExtId: String = "",
    val createdAt: String = "",
    val updatedAt: String = "",
)
