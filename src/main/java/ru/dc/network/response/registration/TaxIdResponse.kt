/*
 * Wraps a tax ID reply whose data object may be missing, in which case it stays null.
 */
package ru.dc.network.response.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TaxIdResponse(
    @SerialName("data")
    val data: TaxIdResponseData? = null,
)
