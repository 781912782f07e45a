/*
 * Serializable request body holding just a token string, encoded through kotlinx.serialization.
 */
package ru.dc.network.request

import kotlinx.serialization.Serializable

@Serializable
data class ApplicationsRequestBody(
    val token: String
)
