/*
 * Holds a payment schedule record decoded with kotlinx.serialization, nesting ScheduleResponse
 * entries.
 */
package ru.dc.network.response.lastActiveAgreement

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys still decode; schedule may also contain null
 * entries.
 */
@Serializable
data class PaymentScheduleResponse(
    val extId: String? = null,
    val createdAt: String? = null,
    val type: String? = null,
    val status: Int? = null,
    val number: String? = null,
    val schedule: List<ScheduleResponse?>? = null

)
