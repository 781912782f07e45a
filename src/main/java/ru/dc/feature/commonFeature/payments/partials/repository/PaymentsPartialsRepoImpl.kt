/*
 * Forwards each partials request straight to the injected API's execute call and returns its
 * Either unchanged, with no caching, mapping or error handling of its own.
 */
package ru.dc.feature.commonFeature.payments.partials.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.PaymentsPartialsApi
import ru.dc.network.request.PaymentsPartialsRequest
import ru.dc.network.response.PaymentsPartialsResponse

class PaymentsPartialsRepoImpl @Inject constructor(
    private val paymentsPartialsApi: PaymentsPartialsApi,
) :
    PaymentsPartialsRepo {

    /**
     * Any Failure seen by callers comes from the API call itself.
     */
    override suspend fun postPaymentsPartials(request: PaymentsPartialsRequest): Either<Failure, PaymentsPartialsResponse> =
        paymentsPartialsApi.execute(request)

}
