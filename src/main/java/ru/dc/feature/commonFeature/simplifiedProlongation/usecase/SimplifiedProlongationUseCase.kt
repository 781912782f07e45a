/*
 * Exposes the simplified prolongation actions by delegating each one to
 * SimplifiedProlongationHandler. The handler returns SimplifiedProlongationData rather than the
 * repository's raw response type. The use case adds no logic of its own beyond a default for the
 * POST/PUT flag.
 */
package ru.dc.feature.commonFeature.simplifiedProlongation.usecase

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.commonFeature.simplifiedProlongation.handler.SimplifiedProlongationHandler
import ru.dc.models.simplifiedProlongation.SimplifiedProlongationData
import ru.dc.network.request.simplifiedProlongation.SimplifiedProlongationOfferRequest
import ru.dc.network.request.simplifiedProlongation.SimplifiedProlongationRequest

/**
 * Holds only the handler. Because isPostRequest defaults to true, a call such as
 * postOrPutSimplifiedProlongation(request) passes true to the handler, so callers must pass false
 * explicitly to get the PUT case.
 */
class SimplifiedProlongationUseCase @Inject constructor(
    private val handler: SimplifiedProlongationHandler,
) {
    /** POST или PUT запрос упрощённой пролонгации в зависимости от isPostRequest*/
    suspend fun postOrPutSimplifiedProlongation(
        request: SimplifiedProlongationRequest,
        isPostRequest: Boolean = true,
    ): Either<Failure, SimplifiedProlongationData> = handler.postOrPutSimplifiedProlongation(request, isPostRequest)

    /** Спрашиваем предложение пролонгации*/
    suspend fun postSimplifiedProlongationOffer(request: SimplifiedProlongationOfferRequest): Either<Failure, SimplifiedProlongationData> = handler.postSimplifiedProlongationOffer(request)

    /** Отправляем платёж по упрощённой пролонгации*/
    suspend fun postSimplifiedProlongationPayment(request: SimplifiedProlongationRequest): Either<Failure, SimplifiedProlongationData> = handler.postSimplifiedProlongationPayment(request)

}
