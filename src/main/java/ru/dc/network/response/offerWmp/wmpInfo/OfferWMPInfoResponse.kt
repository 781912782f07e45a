/*
 * Models a JSON body whose "data" array may be absent, leaving dataList null, or contain null
 * entries.
 */
package ru.dc.network.response.offerWmp.wmpInfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OfferWMPInfoResponse(
    @SerialName("data")
    val dataList: List<OfferWMPInfoDataResponse?>? = null
)
