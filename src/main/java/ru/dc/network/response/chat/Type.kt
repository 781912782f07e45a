package ru.dc.network.response.chat

import kotlinx.serialization.Serializable

/**
 * Kind of the visitor's traffic source. Every field defaults to null, so absent keys decode.
 */
@Serializable
data class Type(
    val id: Int? = null,
    val name: String? = null
)
