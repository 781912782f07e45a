/*
 * Wraps the amounts under a "data" key; if that key is missing, data stays null.
 */
package ru.dc.network.response.offerWmp

import kotlinx.serialization.Serializable

@Serializable
data class PostOfferInfoResponse(
    val data: PostOfferInfoDataResponse? = null,
)
