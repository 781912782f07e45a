/*
 * Fetches the document list from the content service. It builds a request for a fixed endpoint,
 * asks the repository for the raw response, and passes a successful response to the mapper. A
 * Failure from either step comes back as the Left side.
 */
package ru.dc.feature.contentServiceDocuments.handler

import arrow.core.Either
import arrow.core.flatMap

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.feature.contentServiceDocuments.mapper.ContentServiceDocumentsMapper
import ru.dc.feature.contentServiceDocuments.model.ContentServiceDocuments
import ru.dc.feature.contentServiceDocuments.repository.ContentServiceDocumentsRepo
import ru.dc.network.request.ContentServiceDocumentsRequest

class ContentServiceDocumentsHandler @Inject constructor(
  private val repository: ContentServiceDocumentsRepo,
  private val mapper: ContentServiceDocumentsMapper
) {
  suspend fun getContentServiceDocuments(): Either<Failure, ContentServiceDocuments> {
    val request = ContentServiceDocumentsRequest(
      "https://contentservice.example/api/project/ds_android/files"
    )
    // flatMap runs the mapper only on a Right; a repository Left skips mapping and is returned
    // unchanged.
    return repository.getContentServiceDocuments(request).flatMap { response ->
      mapper.map(response)
    }
  }
}
