package ru.dc.network.response

import kotlinx.serialization.Serializable

/**
 * One config entry of GET config. Every field defaults to null, so absent JSON keys decode.
 */
@Serializable
data class ConfigResponse(
    val key: String? = null,
    val value: String? = null,
    val title: String? = null,
    val description: String? = null
)
