/*
 * Serializable request with a required token and an extId that may be null.
 */
package ru.dc.network.request

import kotlinx.serialization.Serializable

@Serializable
class CardsRequest(
    val token: String,
    val extId: String?,
)
