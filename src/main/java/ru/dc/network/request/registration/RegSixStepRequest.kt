/*
 * Serializable request body carrying an id and three photo strings.
 */
package ru.dc.network.request.registration

import kotlinx.serialization.Serializable

@Serializable
data class RegSixStepRequest(
    val extId: String,
    val photoWithCode: String,
    val photoPassport: String,
    val photoPassportReg: String,
)
