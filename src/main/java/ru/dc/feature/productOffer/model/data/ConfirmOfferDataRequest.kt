/*
 * Bundles an external id with a confirm-offer request into one serializable value.
 */
package ru.dc.feature.productOffer.model.data

import kotlinx.serialization.Serializable
import ru.dc.network.request.ConfirmOfferRequest
import ru.dc.network.request.ExtId

/**
 * Both property types need their own serializers for this generated serializer to compile.
 */
@Serializable
data class ConfirmOfferDataRequest(
    val extId: ExtId,
    val confirmOfferRequest: ConfirmOfferRequest,
)
