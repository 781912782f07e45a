/*
 * Serializable holder for a payment web view's string arguments, each defaulting to empty.
 */
package ru.dc.models.paymentWebView

import kotlinx.serialization.Serializable

@Serializable
data class PaymentWebViewArg(
    val extId: String = "",
    val url: String = "",
    val success: String = "",
    val cancel: String = "",
    val fail: String = "",
)
