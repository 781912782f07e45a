/*
 * Holds a guarantor's phone, extId and name decoded with kotlinx.serialization; the name is read
 * from the JSON key "FIO", and every field defaults to null, so absent keys still decode.
 */
package ru.dc.network.response.copyLastApplication

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GuarantorIncomeResponse(
    val phone: String? = null,
    val extId: String? = null,
    @SerialName("FIO")
    val fio: String? = null,
)
