/*
 * Serializable source with optional Type and link, null when the key is missing.
 */
package ru.dc.network.response.chat

import kotlinx.serialization.Serializable

@Serializable
data class Source(
    val type: Type? = null,
    val link: String? = null
)
