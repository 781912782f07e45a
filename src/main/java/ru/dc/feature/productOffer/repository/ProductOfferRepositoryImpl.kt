/*
 * Implements the product offer repository by handing each call straight to one injected network
 * API object and returning its Either result unchanged. No mapping, caching or shared state sits
 * in between, so the calls can be made in any order.
 */
package ru.dc.feature.productOffer.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.productOffer.model.data.ConfirmOfferDataRequest
import ru.dc.feature.productOffer.model.data.ProductSelectedData
import ru.dc.network.api.offerApi.PostOfferInfoApi
import ru.dc.network.api.offerApi.SendApplicationOfferApi
import ru.dc.network.response.OfferResponse
import ru.dc.network.response.offerWmp.PostOfferInfoResponse

class ProductOfferRepositoryImpl @Inject constructor(
    private val sendApplicationOffer: SendApplicationOfferApi,
    private val postOfferInfoApi: PostOfferInfoApi
) : ProductOfferRepository {

    override suspend fun sendApplicationOffer(
        response: ConfirmOfferDataRequest
    ): Either<Failure, OfferResponse> {
        // The constructor property shares this method's name, so the explicit receiver refers to
        // the injected API, not a recursive call.
        return sendApplicationOffer.execute(response)
    }

    /**
     * Like the method above, it passes its argument through untouched and gives the caller the
     * API's Either as is.
     */
    override suspend fun postOfferWmpInfo(
        productSelectedData: ProductSelectedData
    ): Either<Failure, PostOfferInfoResponse> {
        return postOfferInfoApi.execute(productSelectedData)
    }
}
