/*
 * Fulfils CopyLastApplicationRepository by passing the request unchanged to the injected
 * CopyLastApplicationApi and returning its Either as is, with no mapping, caching or retry, so
 * callers own building a valid request.
 */
package ru.dc.feature.calculator.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.CopyLastApplicationApi
import ru.dc.network.request.copyLast.CopyLastApplicationRequest
import ru.dc.network.response.copyLastApplication.CopyLastAppResponse

class CopyLastApplicationRepositoryImpl @Inject constructor(private val copyLastApplicationApi: CopyLastApplicationApi) :
    CopyLastApplicationRepository {
    override suspend fun postCopyLastApplication(
        request: CopyLastApplicationRequest
    ): Either<Failure, CopyLastAppResponse> {
        return copyLastApplicationApi.execute(request)
    }

}
