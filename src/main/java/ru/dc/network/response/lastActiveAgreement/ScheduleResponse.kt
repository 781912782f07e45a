/*
 * Holds one schedule entry as plain deserialized data, with no logic of its own.
 */
package ru.dc.network.response.lastActiveAgreement

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx.serialization accepts input that omits any key.
 */
@Serializable
data class ScheduleResponse(
    val body: Double? = null,
    val date: String? = null,
    val paid: Boolean? = null,
    val total: Double? = null,
    val number: Int? = null,
    val overdue: Double? = null,
    val percents: Double? = null,
    val remainder: Double? = null
)
