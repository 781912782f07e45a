/*
 * Implements the documents repository by delegating to the injected API client and passing on its
 * Either result with the same meaning.
 */
package ru.dc.feature.contentServiceDocuments.repository

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.ContentServiceDocumentsApi
import ru.dc.network.request.ContentServiceDocumentsRequest
import ru.dc.network.response.ContentServiceDocumentsResponse

class ContentServiceDocumentsRepoImpl @Inject constructor(
    private val api: ContentServiceDocumentsApi,
) : ContentServiceDocumentsRepo {
    override suspend fun getContentServiceDocuments(
        request: ContentServiceDocumentsRequest
    ): Either<Failure, ContentServiceDocumentsResponse> {
        // Each branch keeps its side: a Right response stays Right and a Left Failure stays Left,
        // mirroring what api.execute returned.
        return when (val result = api.execute(request)) {
            is Either.Right -> {
                result.value.right()
            }

            is Either.Left -> {
                result.value.left()
            }
        }
    }
}
