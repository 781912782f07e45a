/*
 * Serializable chat messages reply: nullable ok flag and Data list, absent keys decode as null.
 */
package ru.dc.network.response.chat

import kotlinx.serialization.Serializable

@Serializable
data class MessagesResponse(
    val ok: Boolean? = null,
    val data: List<Data>? = null
)
