/*
 * Converts a nullable partial-payments response into PaymentsPartialsData. The result is wrapped
 * in Either, so conversion errors come back as a Failure instead of being thrown.
 */
package ru.dc.feature.commonFeature.payments.partials.mapper

import arrow.core.Either
import arrow.core.left
import arrow.core.nonFatalOrThrow
import arrow.core.right

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.commonFeature.payments.partials.model.PaymentsPartialsData
import ru.dc.network.response.PaymentsPartialsDataResponse

class PaymentsPartialsMapper @Inject constructor() :
    MapperExt<PaymentsPartialsDataResponse?, PaymentsPartialsData> {

    override fun map(target: PaymentsPartialsDataResponse?): Either<Failure, PaymentsPartialsData> = try {
        (target?.let {
            // A missing result or success field becomes false. A null response yields
            // PaymentsPartialsData() with its defaults.
            PaymentsPartialsData(result = target.result ?: false, success = target.success ?: false)
        } ?: PaymentsPartialsData()).right()
    } catch (e: Throwable) {
        // nonFatalOrThrow rethrows fatal throwables such as VirtualMachineError, so only non-fatal
        // ones become SafeMapperError.
        SafeMapperError(e.nonFatalOrThrow()).left()
    }
}
