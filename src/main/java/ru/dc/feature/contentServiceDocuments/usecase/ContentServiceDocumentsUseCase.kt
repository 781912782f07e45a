/*
 * Loads the documents list through the handler and stores a selected document as a PdfDataArg
 * through the cache use case. Both calls suspend and report errors as a Left Failure rather than
 * by returning a value.
 */
package ru.dc.feature.contentServiceDocuments.usecase

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.contentServiceDocuments.handler.ContentServiceDocumentsHandler
import ru.dc.feature.contentServiceDocuments.model.ContentServiceDocuments
import ru.dc.models.pdf.PdfDataArg

class ContentServiceDocumentsUseCase @Inject constructor(
    private val handler: ContentServiceDocumentsHandler,
    private val cacheDataUseCase: CacheDataUseCase
) {
    suspend fun getContentServiceDocuments(): Either<Failure, ContentServiceDocuments> =
        handler.getContentServiceDocuments()

    suspend fun savePdfDataArg(url: String): Either<Failure, Unit> {
        // The URL is expanded before saving; a successful save is reduced to Unit, and a Left
        // passes its Failure through unchanged.
        return when (val result = cacheDataUseCase.savePdfData(PdfDataArg(contentServiceDocumentUrl = createUrl(url)))) {
            is Either.Right -> Unit.right()
            is Either.Left -> result.value.left()
        }
    }

    private fun createUrl(url: String): String = "https://contentservice.example/$url"
}
