/*
 * Wraps the Card list under the data key; if that key is missing, data is null rather than an
 * empty list.
 */
package ru.dc.network.response

import kotlinx.serialization.Serializable

@Serializable
data class CardsResponse(
    val data: List<Card>? = null
)
