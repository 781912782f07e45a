/*
 * Has the same fields as the guarantor income model: nullable phone, extId, and a name taken from
 * "FIO". Each field is optional when decoding because it defaults to null.
 */
package ru.dc.network.response.copyLastApplication

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GuarantorResidenceResponse(
    val phone: String? = null,
    val extId: String? = null,
    @SerialName("FIO")
    val fio: String? = null,
)
