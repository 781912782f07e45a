/*
 * Converts a network repayment response, which may be null, into RepaymentData wrapped in Either.
 */
package ru.dc.feature.commonFeature.payments.getRepaymentLink.mapper

import arrow.core.Either
import arrow.core.left
import arrow.core.nonFatalOrThrow
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.commonFeature.payments.getRepaymentLink.model.RepaymentData
import ru.dc.network.response.repaymentLink.RepaymentResponse

class GetRepaymentLinkMapper @Inject constructor() : MapperExt<RepaymentResponse?, RepaymentData> {

    override fun map(target: RepaymentResponse?): Either<Failure, RepaymentData> {
        return try {
            (target?.let {
                RepaymentData(
                    provider = it.provider ?: "",
                    id = it.id ?: "",
                    url = it.url ?: "",
                )
            } ?: RepaymentData()).right()
        } catch (error: Throwable) {
            // nonFatalOrThrow rethrows fatal errors; any other throwable becomes a SafeMapperError
            // on the Left.
            SafeMapperError(error.nonFatalOrThrow()).left()
        }
    }

}
