/*
 * Navigation-style argument carrying an external id and URL; both may be omitted.
 */
package ru.dc.feature.paymentWebView.model.data

import kotlinx.serialization.Serializable

@Serializable
data class PayWebViewArg(
	val extId: String = "",
	val url: String = ""
)
