/*
 * Serializable repayment link payload; provider, id and url each decode to null when absent.
 */
package ru.dc.network.response.repaymentLink

import kotlinx.serialization.Serializable

@Serializable
data class RepaymentResponse(
    val provider: String? = null,
    val id: String? = null,
    val url: String? = null
)
