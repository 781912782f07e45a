/*
 * Stores a documents URL in the shared cache and reads it back, passing any Failure through as the
 * Either left side.
 */
package ru.dc.feature.contacts.usecase

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.models.ContactDocsArg

class ContactsDocsUseCase @Inject constructor(
    private val cacheDataUseCase: CacheDataUseCase
) {
    suspend fun saveUrlDocs(url: String): Either<Failure, ContactDocsArg> {
        return cacheDataUseCase.saveContactDocsArg(ContactDocsArg(url))
    }

    suspend fun getUrlDocs(): Either<Failure, ContactDocsArg> {
        // Only the contactDocsArg part of the cached data is returned; a failed read stays a Left.
        return cacheDataUseCase.getCacheData().map { it.contactDocsArg }
    }
}
