/*
 * Serializable status payload; every field has a default, so decoding still succeeds when any key
 * is missing.
 */
package ru.dc.models.statusAction

import kotlinx.serialization.Serializable

@Serializable
data class StatusActionArgument(
    val applicationStatus: Int = -1,
    val preApproveStatus: Int? = null,
    val confirmed: Boolean = false,
    val confirmedAt: String = "",
    val createdAt: String = "",
    val saleType: Int = -1
)
