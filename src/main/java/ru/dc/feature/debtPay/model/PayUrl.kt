/*
 * Serializable payment URL holder; payUrl is optional when decoding and defaults to empty.
 */
package ru.dc.feature.debtPay.model

import kotlinx.serialization.Serializable

@Serializable
data class PayUrl(
    val payUrl: String = "",
)
