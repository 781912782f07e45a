/*
 * Serializable request carrying token, amount and period; projectId uses a fixed default when the
 * caller omits it.
 */
package ru.dc.network.request.copyLast

import kotlinx.serialization.Serializable

@Serializable
data class CopyLastApplicationRequest(
    val token: String,
    val amount: Int,
    val period: Int,
    val projectId: String = "c6e666d8-99e1-4544-8327-d9b8b0d9c5f1"
)
