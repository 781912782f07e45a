/*
 * Serializable payment schedule model wrapping a list of Schedule entries.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
data class PaymentSchedule(
    val extId: String,
    val createdAt: String,
    val type: String,
    val status: Int,
    val number: String,
    val schedule: List<Schedule>
)
