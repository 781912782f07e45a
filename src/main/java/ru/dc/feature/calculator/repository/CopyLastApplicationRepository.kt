/*
 * Declares a suspending call that sends a CopyLastApplicationRequest and yields either a Failure
 * or a CopyLastAppResponse.
 */
package ru.dc.feature.calculator.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.request.copyLast.CopyLastApplicationRequest
import ru.dc.network.response.copyLastApplication.CopyLastAppResponse

interface CopyLastApplicationRepository {
    suspend fun postCopyLastApplication(request: CopyLastApplicationRequest): Either<Failure, CopyLastAppResponse>
}
