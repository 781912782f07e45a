/*
 * Contract for fetching content-service documents: callers get either a Failure or the raw network
 * response.
 */
package ru.dc.feature.contentServiceDocuments.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.request.ContentServiceDocumentsRequest
import ru.dc.network.response.ContentServiceDocumentsResponse

interface ContentServiceDocumentsRepo {
    /**
     * Suspending, so callers need a coroutine scope.
     */
    suspend fun getContentServiceDocuments(
        request: ContentServiceDocumentsRequest
    ): Either<Failure, ContentServiceDocumentsResponse>
}
