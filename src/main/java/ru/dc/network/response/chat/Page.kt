/*
 * Serializable page reference with optional url and title, each null when absent.
 */
package ru.dc.network.response.chat

import kotlinx.serialization.Serializable

@Serializable
data class Page(
    val url: String? = null,
    val title: String? = null
)
