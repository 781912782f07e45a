/*
 * Holds an application's status as a serializable record; a decoded input that omits a field gets
 * that field's default.
 */
package ru.dc.models.application

import kotlinx.serialization.Serializable

/**
 * When absent, status decodes as -1 and preApprove as a default-constructed PreApprove.
 */
@Serializable
data class ApplicationStatus(
    val saleType: Int = 0,
    val confirmed: Boolean = false,
    val extId: String = "",
    val status: Int = -1,
    val createdAt: String = "Stub!",
    val agreementExtId: String = "Stub!",
    val confirmedAt: String = "Stub!",
    val preApprove: PreApprove = PreApprove()
)
