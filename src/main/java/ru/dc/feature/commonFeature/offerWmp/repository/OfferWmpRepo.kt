/*
 * Declares the contract for loading the offer for an application id and posting the selected
 * product data; both calls suspend and return either a Failure or the response.
 */
package ru.dc.feature.commonFeature.offerWmp.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.feature.productOffer.model.data.ProductSelectedData
import ru.dc.network.request.ExtId
import ru.dc.network.response.offerWmp.OfferWMPResponse
import ru.dc.network.response.offerWmp.PostOfferInfoResponse

interface OfferWmpRepo {
    suspend fun getOfferWmp(extId: ExtId): Either<Failure, OfferWMPResponse>
    suspend fun postOfferWmpInfo(productSelectedData: ProductSelectedData): Either<Failure, PostOfferInfoResponse>
}
