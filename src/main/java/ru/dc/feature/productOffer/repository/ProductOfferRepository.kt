/*
 * Declares the data contract for the product offer feature: sending a confirmed offer and posting
 * the selected product info, each returning either a Failure or its response.
 */
package ru.dc.feature.productOffer.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.feature.productOffer.model.data.ConfirmOfferDataRequest
import ru.dc.feature.productOffer.model.data.ProductSelectedData
import ru.dc.network.response.OfferResponse
import ru.dc.network.response.offerWmp.PostOfferInfoResponse

interface ProductOfferRepository {
    suspend fun sendApplicationOffer(response: ConfirmOfferDataRequest): Either<Failure, OfferResponse>
    suspend fun postOfferWmpInfo(productSelectedData: ProductSelectedData): Either<Failure, PostOfferInfoResponse>
}
