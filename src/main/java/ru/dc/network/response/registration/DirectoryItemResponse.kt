/*
 * Abstract serializable base for directory entries with an id, external id, order number, title
 * and disabled flag.
 */
package ru.dc.network.response.registration

import kotlinx.serialization.Serializable

@Serializable
abstract class DirectoryItemResponse(
    val id: Int = 0,
    val extId: String? = null,
    val disabled: Boolean = false,
    val orderNum: Int = 0,
    val title: String? = null,
)
