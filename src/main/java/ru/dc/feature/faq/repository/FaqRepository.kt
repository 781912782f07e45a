/*
 * Contract for loading FAQ data as either a Failure or a FaqResponse.
 */
package ru.dc.feature.faq.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.response.FaqResponse

interface FaqRepository {
    suspend fun getFaq(): Either<Failure, FaqResponse>
}
