/*
 * Implements FaqRepository by delegating the FAQ request to FaqApi.
 */
package ru.dc.feature.faq.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.FaqApi
import ru.dc.network.response.FaqResponse

class FaqRepositoryImpl @Inject constructor(
    private val faqApi: FaqApi,
) : FaqRepository {

    override suspend fun getFaq(): Either<Failure, FaqResponse> {
        // Returns exactly what execute yields, with no mapping, caching or retry, so a Failure
        // reaches callers unchanged.
        return faqApi.execute()
    }
}
