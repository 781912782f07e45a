/*
 * Serializable holder for an integer payment status, which stays null when the input omits it.
 */
package ru.dc.network.response.statusWait

import kotlinx.serialization.Serializable

@Serializable
data class PaymentStatusData(
    val paymentStatus: Int? = null
)
