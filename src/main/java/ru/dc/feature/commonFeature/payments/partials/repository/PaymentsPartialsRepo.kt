/*
 * Contract for posting a partials request and getting back either a Failure or the raw network
 * response.
 */
package ru.dc.feature.commonFeature.payments.partials.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.request.PaymentsPartialsRequest
import ru.dc.network.response.PaymentsPartialsResponse

interface PaymentsPartialsRepo {

    suspend fun postPaymentsPartials(
        request: PaymentsPartialsRequest,
    ): Either<Failure, PaymentsPartialsResponse>
}
