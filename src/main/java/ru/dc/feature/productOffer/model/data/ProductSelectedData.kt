/*
 * Pairs an ext id with the offer request for a chosen product, serialized as one value.
 */
package ru.dc.feature.productOffer.model.data

import kotlinx.serialization.Serializable
import ru.dc.network.request.ExtId
import ru.dc.network.request.OfferInfoRequest

/**
 * productSelected has no default, so it must always be given.
 */
@Serializable
data class ProductSelectedData(
    val extId: ExtId = ExtId(""),
    val productSelected: OfferInfoRequest
)
