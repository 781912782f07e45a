package ru.dc.feature.earlyRepayment.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.request.RepaymentApplicationRequest
import ru.dc.network.response.RepaymentApplicationResponse

/**
 * EarlyRepaymentRepository – репозиторий, отвечающий за отправку заявки на досрочное погашение.
 */
interface EarlyRepaymentRepository {
    /**
     * Отправляет заявку на досрочное погашение.
     * @param request объект [RepaymentApplicationRequest] с параметрами заявки.
     * @return Либо Failure, либо [RepaymentApplicationResponse].
     */
    suspend fun postRepaymentApplication(request: RepaymentApplicationRequest): Either<Failure, RepaymentApplicationResponse>
}
