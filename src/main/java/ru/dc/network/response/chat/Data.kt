/*
 * Holds one chat response payload: a list of messages plus details about one visitor. Every
 * property defaults to null, so keys absent from the serialized input decode as null instead of
 * failing.
 */
package ru.dc.network.response.chat

import kotlinx.serialization.Serializable

/**
 * The serialization plugin needs Messages, FirstVisit, LastVisit, Source and Utm to be
 * serializable too, or this class will not compile.
 */
@Serializable
data class Data(
    val messages: List<Messages>? = null,
    val searchId: Int? = null,
    val login: String? = null,
    val clientId: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val country: String? = null,
    val city: String? = null,
    val firstVisit: FirstVisit? = null,
    val lastVisit: LastVisit? = null,
    val ip: String? = null,
    val useragent: String? = null,
    val questionCategory: String? = null,
    val visitsCount: Long? = null,
    val source: Source? = null,
    val utm: Utm? = null,
    val ban: Long? = null,
    val status: Long? = null
)
