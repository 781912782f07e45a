/*
 * Serializable payment request with a non-null token, external id and integer payment step; as a
 * plain class it has no generated equals or copy.
 */
package ru.dc.network.request

import kotlinx.serialization.Serializable

@Serializable
class PaymentsPartialsRequest(
    val token: String,
    val extId: String,
    val paymentStep: Int,
)
