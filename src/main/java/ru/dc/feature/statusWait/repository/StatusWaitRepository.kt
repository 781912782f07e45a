/*
 * Fetches the payment status for an external id and returns either a Failure or a
 * PaymentStatusResponse.
 */
package ru.dc.feature.statusWait.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.response.statusWait.PaymentStatusResponse

interface StatusWaitRepository {
    suspend fun getPaymentStatus(extId: String): Either<Failure, PaymentStatusResponse>
}
