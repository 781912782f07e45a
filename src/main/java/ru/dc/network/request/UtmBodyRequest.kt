/*
 * Serializable request body that carries an UtmExtIdBody and an UtmBody together as its two
 * fields.
 */
package ru.dc.network.request

import kotlinx.serialization.Serializable

@Serializable
data class UtmBodyRequest(
    val utmExtIdBody: UtmExtIdBody,
    val utmBody: UtmBody,
)
