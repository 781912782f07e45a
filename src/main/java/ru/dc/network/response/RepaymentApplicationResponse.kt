package ru.dc.network.response

import kotlinx.serialization.Serializable

/**
 * Answer of client/agreement/{extId}/repaymentApplication. All fields default to null, so any
 * missing key decodes without error.
 */
@Serializable
data class RepaymentApplicationResponse(
    val agreementExtId: String? = null,
    val amount: Double? = null,
    val appStatus: String? = null,
    val createdAt: String? = null,
    val extId: String? = null,
    val status: Int? = null,
    val type: String? = null,
    val updatedAt: String? = null
)
