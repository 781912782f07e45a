/*
 * Serializable result of a partials call, holding two flags that both default to false.
 */
package ru.dc.feature.commonFeature.payments.partials.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentsPartialsData(
    val result: Boolean = false,
    val success: Boolean = false,
)
