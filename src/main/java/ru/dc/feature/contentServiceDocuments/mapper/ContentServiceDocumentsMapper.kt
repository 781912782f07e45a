/*
 * Turns a possibly null network response into the domain document list, copying each entry's name
 * and link. Building the result is wrapped so that non-fatal throwables become a SafeMapperError
 * on the Left.
 */
package ru.dc.feature.contentServiceDocuments.mapper

import arrow.core.Either
import arrow.core.left
import arrow.core.nonFatalOrThrow
import arrow.core.right

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.contentServiceDocuments.model.ContentServiceDocuments
import ru.dc.feature.contentServiceDocuments.model.ContentServiceDocumentsItem
import ru.dc.network.response.ContentServiceDocumentsResponse

class ContentServiceDocumentsMapper @Inject constructor() :
  MapperExt<ContentServiceDocumentsResponse?, ContentServiceDocuments> {
  override fun map(target: ContentServiceDocumentsResponse?): Either<Failure, ContentServiceDocuments> {
    val list = mutableListOf<ContentServiceDocumentsItem>()
    // A null response or null data leaves the list empty, which gives a Right with no documents
    // rather than a failure.
    target?.data?.forEach {
      // The response's link becomes the item's url, and a missing value becomes an empty string.
      val url = it.link ?: ""
      val name = it.name ?: ""
      list.add(
        ContentServiceDocumentsItem(
          name = name,
          url = url
        )
      )
    }

    // Non-fatal mapping errors are wrapped into SafeMapperError
    val result: Either<Throwable, ContentServiceDocuments> = try {
      ContentServiceDocuments(list).right()
    } catch (e: Throwable) {
      // nonFatalOrThrow rethrows fatal throwables instead of returning them, so only non-fatal
      // ones reach the Left.
      e.nonFatalOrThrow().left()
    }
    return result.mapLeft { SafeMapperError(it) }
  }
}
