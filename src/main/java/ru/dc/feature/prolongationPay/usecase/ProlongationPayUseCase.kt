/*
 * Wraps ProlongationPayHandler calls for the prolongation payment flow, and most methods forward
 * directly and return the handler's Either. On top of that it adds polling of the last active
 * agreement, a repayment link check that saves the link only when it is non-empty, and validation
 * of the amount range.
 */
package ru.dc.feature.prolongationPay.usecase

import arrow.core.Either
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.dc.R
import ru.dc.common.constants.TIME_INTERVAL_5
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.error.ProlongationUnavailableAtMomentError
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.feature.prolongationPay.handler.ProlongationPayHandler
import ru.dc.models.pdf.PdfDataArg
import ru.dc.models.simplifiedProlongation.AmountProlongationArg
import ru.dc.models.simplifiedProlongation.SimplifiedProlongationData
import ru.dc.network.request.repaymentLink.PayRequest

class ProlongationPayUseCase @Inject constructor(
    val prolongationPayHandler: ProlongationPayHandler,
    private val providerContext: DsResourceProviderContext
) {

    // Polls the last active agreement every 5 seconds while the job is active
    suspend fun postLastActiveAgreement(job: Job): Flow<Either<Failure, AgreementData>> = flow {
        // The job's state is read only at the start of each pass. The flow is cold, so requests
        // begin only once it is collected.
        while (job.isActive) {
            val result = prolongationPayHandler.postLastActiveAgreement()
            // Failures are emitted as Left values rather than thrown, so a failed request does not
            // stop the polling.
            emit(result)
            delay(TIME_INTERVAL_5)
        }
    }

    suspend fun postOrPutSimplifiedProlongation(
        isPostRequest: Boolean
    ): Either<Failure, SimplifiedProlongationData> =
        prolongationPayHandler.postOrPutSimplifiedProlongation(isPostRequest)

    suspend fun postSimplifiedProlongationOffer(
        amount: Double
    ): Either<Failure, SimplifiedProlongationData> =
        prolongationPayHandler.postSimplifiedProlongationOffer(amount)

    suspend fun getRepaymentLink(amount: Double, number: String) =
        either<Failure, Unit> {
            // bind ends the block early with the handler's Failure, so nothing is saved when the
            // request fails.
            val data = prolongationPayHandler
                .getRepaymentLink(PayRequest(amount, number))
                .bind()

            // An empty URL raises the error with a localized message, so savePayUrl runs only with
            // a non-empty link, and success yields Unit.
            data.url.ifEmpty {
                raise(
                    ProlongationUnavailableAtMomentError(
                        message = providerContext.getString(R.string.payment_unavailable)
                    )
                )
            }
            prolongationPayHandler.savePayUrl(data.url)
        }

    suspend fun savePdfArgsInCache(base: String): Either<Failure, PdfDataArg> =
        prolongationPayHandler.savePdfArgsInCache(base)

    suspend fun loadMinAmount(): Either<Failure, AmountProlongationArg> = prolongationPayHandler.loadMinAmount()

    /**
     * Returns an empty string when the amount is in range, otherwise a localized restriction
     * message. Bounds are inclusive and the minimum is checked first. For example, with min 1000
     * and debt 3000, 500 gives the minimum message, 3500 gives the maximum message, and both 1000
     * and 3000 pass.
     */
    fun validateAmount(
        amount: Double,
        minAmount: Float,
        debtAmount: Float
    ): String =
        when {
            amount < minAmount -> providerContext.getContext().getString(
                R.string.min_sum_restriction,
                minAmount
            )
            amount > debtAmount -> providerContext.getContext().getString(
                R.string.max_sum_restriction,
                debtAmount
            )
            else -> ""
        }
}
