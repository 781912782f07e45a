/*
 * StatusWaitRepository implementation that wraps the external id in ExtId, passes it to
 * PaymentStatusApi and returns that call's Either result.
 */
package ru.dc.feature.statusWait.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.statusWait.PaymentStatusApi
import ru.dc.network.request.ExtId
import ru.dc.network.response.statusWait.PaymentStatusResponse

class StatusWaitRepositoryImpl @Inject constructor(
    private val paymentStatusApi: PaymentStatusApi
) : StatusWaitRepository {
    /**
     * No mapping or caching is done here, and each call invokes execute again.
     */
    override suspend fun getPaymentStatus(extId: String): Either<Failure, PaymentStatusResponse> {
        return paymentStatusApi.execute(ExtId(extId))
    }
}
