/*
 * Holds a decoded login response; an absent data field decodes to null.
 */
package ru.dc.network.response.auth

import kotlinx.serialization.Serializable

@Serializable
data class LoginDataResponse(
    val data: LoginData? = null
)
