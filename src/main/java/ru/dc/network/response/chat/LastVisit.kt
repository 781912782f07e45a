/*
 * Serializable record of a last visit's time, UTC time and page; every field defaults to null when
 * absent.
 */
package ru.dc.network.response.chat

import kotlinx.serialization.Serializable

@Serializable
data class LastVisit(
    val dateTime: String? = null,
    val dateTimeUTC: String? = null,
    val page: Page? = null
)
