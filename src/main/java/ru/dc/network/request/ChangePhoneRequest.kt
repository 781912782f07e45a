/*
 * Serializable request carrying a required extId and phone string, neither nullable.
 */
package ru.dc.network.request

import kotlinx.serialization.Serializable

@Serializable
class ChangePhoneRequest(
    val extId: String,
    val phone: String,
)
