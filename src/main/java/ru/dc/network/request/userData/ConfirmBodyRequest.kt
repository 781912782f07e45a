/*
 * Serializable request body holding a required extId, with session and phone data defaulting to
 * null.
 */
package ru.dc.network.request.userData

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmBodyRequest(
    val extId: String,
    val sessionId: String? = null,
    val phoneData: PhoneDataRequest? = null
)
