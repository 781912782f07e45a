/*
 * Converts a simplified-prolongation network response into SimplifiedProlongationData wrapped in
 * Arrow's Either. Null response fields get defaults, and a missing data block yields a
 * default-constructed object. Non-fatal exceptions end up on the left as SafeMapperError.
 */
package ru.dc.feature.commonFeature.simplifiedProlongation.mapper

import arrow.core.Either
import arrow.core.left
import arrow.core.nonFatalOrThrow
import arrow.core.right

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.models.simplifiedProlongation.SimplifiedProlongationData
import ru.dc.network.response.simplifiedProlongation.SimplifiedProlongationResponse

/**
 * Has no dependencies and keeps no state, so the injector can build it directly and calls do not
 * affect each other.
 */
class SimplifiedProlongationMapper @Inject constructor() :
        MapperExt<SimplifiedProlongationResponse, SimplifiedProlongationData> {

    /**
     * A null target.data gives Right(SimplifiedProlongationData()) rather than Left, so only an
     * exception produces a failure.
     */
    override fun map(target: SimplifiedProlongationResponse): Either<Failure, SimplifiedProlongationData> = try {
        (target.data?.run {
            // Null strings become empty and null numbers become zero, for example amountBody =
            // null becomes 0.0f. addAgreements is always an empty list, whatever the response
            // holds.
            SimplifiedProlongationData(
                    repaymentStatus = repaymentStatus.orEmpty(),
                    returnTerm = returnTerm.orEmpty(),
                    simplifiedProlongationStep = simplifiedProlongationStep.orEmpty(),
                    amountBody = amountBody ?: 0.0f,
                    amountProcActual = amountProcActual ?: 0.0f,
                    amountProcOverdue = amountProcOverdue ?: 0.0f,
                    dateGraceEnd = dateGraceEnd.orEmpty(),
                    debtAmount = debtAmount ?: 0.0f,
                    hasGrace = hasGrace ?: false,
                    extId = extId.orEmpty(),
                    number = number.orEmpty(),
                    signOfProlongation = signOfProlongation.orEmpty(),
                    primaryExtId = primaryExtId.orEmpty(),
                    rate = rate.orEmpty(),
                    rateYear = rateYear.orEmpty(),
                    amount = amount ?: 0.0f,
                    amountProc = amountProc ?: 0.0f,
                    debtODAmount = debtODAmount ?: 0.0f,
                    prolongationMinPayment = prolongationMinPayment.orEmpty(),
                    basedOnExtId = basedOnExtId.orEmpty(),
                    addAgreements = emptyList(),
                    prolongation = prolongation.orEmpty(),
                    prolongationStep = prolongationStep.orEmpty(),
                    type = type ?: 0,
                    term = term ?: 0,
                    dtEnd = dtEnd.orEmpty(),
                    dtStart = dtStart.orEmpty()
            )
        } ?: SimplifiedProlongationData()).right()
    } catch (e: Throwable) {
        // nonFatalOrThrow rethrows fatal throwables, so only non-fatal ones become Left before
        // mapLeft wraps them.
        e.nonFatalOrThrow().left()
    }.mapLeft { SafeMapperError(it) } // mapping failures are reported as SafeMapperError
}
