/*
 * Models one decoded item with an amount, nested agreement data, identifiers and a status; every
 * field defaults to null, so missing keys still decode.
 */
package ru.dc.network.response.simplifiedProlongation

import kotlinx.serialization.Serializable
import ru.dc.network.response.lastActiveAgreement.DataAgreementResponse

@Serializable
data class AddAgreementsItem(
    val amount: Double? = null,
    val data: DataAgreementResponse? = null,
    val additionalProductId: String? = null,
    val extId: String? = null,
    val status: Int? = null,
)
