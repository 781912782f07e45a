/*
 * JSON keys match property names; absent keys yield empty strings, and acceptedAt alone may be
 * null.
 */
package ru.dc.network.response.lastActiveAgreement

import kotlinx.serialization.Serializable

@Serializable
data class OverdueNoticeResponce(
    val uuid: String = "",
    val createdAt: String = "",
    val acceptedAt: String? = ""
)
