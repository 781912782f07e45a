/*
 * Serializable model with one optional extId string, null unless provided.
 */
package ru.dc.network.response.loanInstallment

import kotlinx.serialization.Serializable

@Serializable
data class LoanInstallmentResponse(
    val extId: String? = null
)
