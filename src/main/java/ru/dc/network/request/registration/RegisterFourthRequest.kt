/*
 * Carries five nullable registration values in a data class that kotlinx.serialization can encode
 * and decode.
 */
package ru.dc.network.request.registration

import kotlinx.serialization.Serializable

@Serializable
data class RegisterFourthRequest(
    val extId: String?,
    val activateCode: String?,
    val sendPreapprove: Boolean?,
    val isConsentCH: Boolean?,
    val isConsentCHCA: Boolean?
)
