/*
 * Implements the offer repository by passing each call straight to its own API object, one for the
 * offer lookup and one for posting the selected product, with no mapping or caching in between.
 */
package ru.dc.feature.commonFeature.offerWmp.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.productOffer.model.data.ProductSelectedData
import ru.dc.network.api.offerApi.OfferWmpApi
import ru.dc.network.api.offerApi.PostOfferInfoApi
import ru.dc.network.request.ExtId
import ru.dc.network.response.offerWmp.OfferWMPResponse
import ru.dc.network.response.offerWmp.PostOfferInfoResponse

class OfferWmpRepoImpl @Inject constructor(
    private val offerWmpApi: OfferWmpApi,
    private val postOfferInfoApi: PostOfferInfoApi,
) : OfferWmpRepo {

    /**
     * The API's Either result, a failure included, is returned unchanged.
     */
    override suspend fun getOfferWmp(extId: ExtId): Either<Failure, OfferWMPResponse> =
        offerWmpApi.execute(extId)

    override suspend fun postOfferWmpInfo(productSelectedData: ProductSelectedData): Either<Failure, PostOfferInfoResponse> =
        postOfferInfoApi.execute(productSelectedData)
}
