/*
 * Serializable repayment link details, with every field defaulting to an empty string.
 */
package ru.dc.feature.commonFeature.payments.getRepaymentLink.model

import kotlinx.serialization.Serializable

@Serializable
data class RepaymentData(
    val provider: String = "",
    val id: String = "",
    val url: String = "",
)
