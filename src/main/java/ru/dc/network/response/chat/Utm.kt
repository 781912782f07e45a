package ru.dc.network.response.chat

import kotlinx.serialization.Serializable

/**
 * UTM tags of the chat visitor. Every field defaults to null, so absent keys decode.
 */
@Serializable
data class Utm(
    val source: String? = null,
    val medium: String? = null,
    val campaign: String? = null,
    val content: String? = null,
    val term: String? = null
)
