/*
 * Turns simplified prolongation repository results into SimplifiedProlongationData for three
 * calls: create or update, offer and payment. Each method calls the repository first. On success
 * it passes the payload to the mapper, and the mapper's own Either becomes the result. On failure
 * the repository's Left is returned as is, so the mapper never runs.
 */
package ru.dc.feature.commonFeature.simplifiedProlongation.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.commonFeature.simplifiedProlongation.mapper.SimplifiedProlongationMapper
import ru.dc.feature.commonFeature.simplifiedProlongation.repository.SimplifiedProlongationRepository
import ru.dc.models.simplifiedProlongation.SimplifiedProlongationData
import ru.dc.network.request.simplifiedProlongation.SimplifiedProlongationOfferRequest
import ru.dc.network.request.simplifiedProlongation.SimplifiedProlongationRequest

class SimplifiedProlongationHandler @Inject constructor(
    private val repository: SimplifiedProlongationRepository,
    private val mapper: SimplifiedProlongationMapper
) {

    /**
     * isPostRequest goes straight to the repository, which chooses between the POST and PUT
     * variants; this method does not branch on it.
     */
    suspend fun postOrPutSimplifiedProlongation(
        request: SimplifiedProlongationRequest,
        isPostRequest: Boolean
    ): Either<Failure, SimplifiedProlongationData> {
        // The Left branch can return data unchanged because a Left holds only the Failure, so it
        // fits any Right type.
        return when (val data = repository.postOrPutSimplifiedProlongation(request, isPostRequest)) {
            is Either.Right -> mapper.map(target = data.value)
            is Either.Left -> data
        }
    }

    suspend fun postSimplifiedProlongationOffer(
        request: SimplifiedProlongationOfferRequest
    ): Either<Failure, SimplifiedProlongationData> {
        return when (val data = repository.postSimplifiedProlongationOffer(request)) {
            is Either.Right -> mapper.map(target = data.value)
            is Either.Left -> data
        }
    }

    /**
     * Payment takes the same request type as the create-or-update call and uses the same mapper.
     */
    suspend fun postSimplifiedProlongationPayment(
        request: SimplifiedProlongationRequest
    ): Either<Failure, SimplifiedProlongationData> {
        return when (val data = repository.postSimplifiedProlongationPayment(request)) {
            is Either.Right -> mapper.map(target = data.value)
            is Either.Left -> data
        }
    }
}
