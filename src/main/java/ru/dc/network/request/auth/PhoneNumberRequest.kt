/*
 * Serializable request body carrying just a phone number string.
 */
package ru.dc.network.request.auth

import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumberRequest(
    val phone: String
)
