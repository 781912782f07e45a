/*
 * Maps a nullable repayment application response from the network into a RepaymentApplicationData,
 * returned as an Either. A null response gives a default RepaymentApplicationData, and non-fatal
 * exceptions raised while building become a SafeMapperError failure.
 */
package ru.dc.feature.earlyRepayment.mapper

import arrow.core.Either
import arrow.core.left
import arrow.core.nonFatalOrThrow
import arrow.core.right

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.earlyRepayment.model.RepaymentApplicationData
import ru.dc.network.response.RepaymentApplicationResponse

class EarlyRepaymentMapper @Inject constructor() :
    MapperExt<RepaymentApplicationResponse?, RepaymentApplicationData> {
    override fun map(target: RepaymentApplicationResponse?): Either<Failure, RepaymentApplicationData> {
        // The result is first collected as Either<Throwable, …>, so the caught exception can be
        // wrapped into a Failure afterwards.
        val result: Either<Throwable, RepaymentApplicationData> = try {
            when {
                // Each null field falls back on its own: a null amount becomes 0.0, a null status
                // becomes 0, and null strings become empty.
                target != null -> RepaymentApplicationData(
                    agreementExtId = target.agreementExtId.orEmpty(),
                    amount = target.amount ?: 0.0,
                    appStatus = target.appStatus.orEmpty(),
                    createdAt = target.createdAt.orEmpty(),
                    extId = target.extId.orEmpty(),
                    status = target.status ?: 0,
                    type = target.type.orEmpty(),
                    updatedAt = target.updatedAt.orEmpty(),
                )
                else -> RepaymentApplicationData()
            }.right()
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables instead of returning them, so only
            // non-fatal ones reach the Left branch.
            e.nonFatalOrThrow().left()
        }
        // Any non-fatal mapping error is reported as a SafeMapperError
        return when (result) {
            is Either.Right -> Either.Right(result.value)
            is Either.Left -> Either.Left(SafeMapperError(result.value))
        }
    }
}
