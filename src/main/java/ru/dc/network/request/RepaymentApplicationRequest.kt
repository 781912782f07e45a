/*
 * Serializable repayment application body carrying a token, extId and Double amount.
 */
package ru.dc.network.request

import kotlinx.serialization.Serializable

@Serializable
class RepaymentApplicationRequest(
    val token: String,
    val extId: String,
    val amount: Double,
)
