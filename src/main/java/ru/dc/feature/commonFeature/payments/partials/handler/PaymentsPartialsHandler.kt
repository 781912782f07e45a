/*
 * Builds a partial-payment request from token, extId and payment step and sends it through the
 * repository. A successful response's data is converted into PaymentsPartialsData by the mapper.
 */
package ru.dc.feature.commonFeature.payments.partials.handler

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.feature.commonFeature.payments.partials.mapper.PaymentsPartialsMapper
import ru.dc.feature.commonFeature.payments.partials.model.PaymentsPartialsData
import ru.dc.feature.commonFeature.payments.partials.repository.PaymentsPartialsRepo
import ru.dc.network.request.PaymentsPartialsRequest

class PaymentsPartialsHandler @Inject constructor(
    private val paymentsPartialsRepo: PaymentsPartialsRepo,
    private val paymentsPartialsMapper: PaymentsPartialsMapper
) {

    suspend fun postPaymentsPartials(
        token: String,
        extId: String,
        paymentStep: Int
    ): Either<Failure, PaymentsPartialsData> =
        PaymentsPartialsRequest(token, extId, paymentStep).run {
            // run makes the new request `this`. A Left from the repository is returned unchanged,
            // so failed calls never reach the mapper.
            when (val internalResponse = paymentsPartialsRepo.postPaymentsPartials(this)) {
                is Either.Right -> {
                    // The mapper returns its own Either, so a conversion error also becomes a
                    // Left. Null data maps to a default PaymentsPartialsData.
                    paymentsPartialsMapper.map(internalResponse.value.data)
                }

                is Either.Left -> internalResponse
            }
        }

}
