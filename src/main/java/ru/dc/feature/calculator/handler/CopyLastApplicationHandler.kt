/*
 * Sends a copy-last-application request and converts the reply. The post data becomes a network
 * request, the repository performs the call, and a successful response is mapped into
 * CopyLastAppData.
 */
package ru.dc.feature.calculator.handler

import arrow.core.Either
import arrow.core.flatMap
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.calculator.mapper.CopyLastApplicationMapper
import ru.dc.feature.calculator.model.copyLastApplication.CopyLastAppData
import ru.dc.feature.calculator.model.copyLastApplication.CopyLastPostData
import ru.dc.feature.calculator.repository.CopyLastApplicationRepository
import ru.dc.network.request.copyLast.CopyLastApplicationRequest

class CopyLastApplicationHandler @Inject constructor(
    private val copyLastApplicationRepository: CopyLastApplicationRepository,
    private val copyLastApplicationMapper: CopyLastApplicationMapper
) {

    suspend fun postCopyLastApplication(
        copyLastPostData: CopyLastPostData
    ): Either<Failure, CopyLastAppData> {
        // Request arguments go in the order token, sum, term, then a fixed created-by string
        // literal that is not taken from copyLastPostData.
        return copyLastApplicationRepository.postCopyLastApplication(
            CopyLastApplicationRequest(
                copyLastPostData.token,
                copyLastPostData.sum,
                copyLastPostData.term,
                "YOUR_CREATED_BY_ID"
            )
        ).flatMap {
            // flatMap runs only on a Right. A Left from the repository passes through untouched,
            // and a mapping failure becomes the returned Left.
            copyLastApplicationMapper.map(it)
        }
    }

}
