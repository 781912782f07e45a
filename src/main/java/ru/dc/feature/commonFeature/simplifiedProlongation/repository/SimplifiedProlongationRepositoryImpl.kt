/*
 * Implements the repository by passing each request straight to one of four injected API objects
 * and returning that object's Either result unchanged. Only postOrPutSimplifiedProlongation
 * chooses between two endpoints; the offer and payment calls each use one fixed API. No state is
 * kept between calls, so the methods can be called in any order.
 */
package ru.dc.feature.commonFeature.simplifiedProlongation.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.simplifiedProlongation.PostSimplifiedProlongationApi
import ru.dc.network.api.simplifiedProlongation.PostSimplifiedProlongationOfferApi
import ru.dc.network.api.simplifiedProlongation.PostSimplifiedProlongationPaymentApi
import ru.dc.network.api.simplifiedProlongation.PutSimplifiedProlongationApi
import ru.dc.network.request.simplifiedProlongation.SimplifiedProlongationOfferRequest
import ru.dc.network.request.simplifiedProlongation.SimplifiedProlongationRequest
import ru.dc.network.response.simplifiedProlongation.SimplifiedProlongationResponse

/**
 * The POST and PUT variants of the main request are separate injected API objects that share the
 * same request and response types.
 */
class SimplifiedProlongationRepositoryImpl @Inject constructor(
    private val postSimplifiedProlongationApi: PostSimplifiedProlongationApi,
    private val putSimplifiedProlongationApi: PutSimplifiedProlongationApi,
    private val postSimplifiedProlongationOfferApi: PostSimplifiedProlongationOfferApi,
    private val postSimplifiedProlongationPaymentApi: PostSimplifiedProlongationPaymentApi,
) : SimplifiedProlongationRepository {

    override suspend fun postOrPutSimplifiedProlongation(
        request: SimplifiedProlongationRequest,
        isPostRequest: Boolean,
    ): Either<Failure, SimplifiedProlongationResponse> {
        // true selects the POST API and false the PUT API; the same request object is passed
        // unchanged to whichever one is chosen.
        return if (isPostRequest) {
            postSimplifiedProlongationApi.execute(request)
        } else {
            putSimplifiedProlongationApi.execute(request)
        }
    }

    override suspend fun postSimplifiedProlongationOffer(request: SimplifiedProlongationOfferRequest): Either<Failure, SimplifiedProlongationResponse> {
        return postSimplifiedProlongationOfferApi.execute(request)
    }

    /**
     * The payment call always uses the POST payment API, whatever flag the main request used.
     */
    override suspend fun postSimplifiedProlongationPayment(request: SimplifiedProlongationRequest): Either<Failure, SimplifiedProlongationResponse> {
        return postSimplifiedProlongationPaymentApi.execute(request)
    }
}
