/*
 * Declares the repository contract for simplified prolongation as three suspend calls. Each
 * returns an Either with a Failure on the left and a SimplifiedProlongationResponse on the right.
 * The POST/PUT call and the payment call take the same SimplifiedProlongationRequest type, while
 * the offer call takes its own request type.
 */
package ru.dc.feature.commonFeature.simplifiedProlongation.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.request.simplifiedProlongation.SimplifiedProlongationOfferRequest
import ru.dc.network.request.simplifiedProlongation.SimplifiedProlongationRequest
import ru.dc.network.response.simplifiedProlongation.SimplifiedProlongationResponse

/**
 * Implemented by SimplifiedProlongationRepositoryImpl, which maps each method onto a dedicated API
 * object.
 */
interface SimplifiedProlongationRepository {

    /** POST или PUT запрос упрощённой пролонгации в зависимости от isPostRequest*/
    suspend fun postOrPutSimplifiedProlongation(
        request: SimplifiedProlongationRequest,
        isPostRequest: Boolean,
    ): Either<Failure, SimplifiedProlongationResponse>

    /** Спрашиваем предложение пролонгации*/
    suspend fun postSimplifiedProlongationOffer(
        request: SimplifiedProlongationOfferRequest,
    ): Either<Failure, SimplifiedProlongationResponse>

    /** Отправляем платёж по упрощённой пролонгации*/
    suspend fun postSimplifiedProlongationPayment(
        request: SimplifiedProlongationRequest,
    ): Either<Failure, SimplifiedProlongationResponse>
}
