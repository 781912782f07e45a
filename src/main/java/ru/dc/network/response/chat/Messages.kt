/*
 * Describes one chat message as a serializable data class whose properties are all optional.
 */
package ru.dc.network.response.chat

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input that lacks any key still decodes instead of failing.
 */
@Serializable
data class Messages(
    val id: Int? = null,
    val operator: String? = null,
    val whoSend: String? = null,
    val text: String? = null,
    val dateTime: String? = null,
    val messageType: String? = null,
    val dialogId: Int? = null,
    val isVisibleForClient: Boolean? = null,
)
