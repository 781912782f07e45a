/*
 * Models one additional agreement decoded from JSON; every field defaults to null, so missing keys
 * still decode.
 */
package ru.dc.network.response.lastActiveAgreement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "data" fills dataAgreement.
 */
@Serializable
data class AddAgreementsResponse(
    val extId: String? = null,
    val additionalProductId: String? = null,
    val status: Int? = null,
    val amount: Double? = null,
    @SerialName("data") val dataAgreement: DataAgreementResponse? = null,
    val insurer: String? = null
)
