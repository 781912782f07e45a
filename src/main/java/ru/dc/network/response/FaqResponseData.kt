/*
 * Serializable FAQ entry; any missing category, title or text decodes as null.
 */
package ru.dc.network.response

import kotlinx.serialization.Serializable

@Serializable
data class FaqResponseData(
    val category: String? = null,
    val title: String? = null,
    val text: String? = null
)
