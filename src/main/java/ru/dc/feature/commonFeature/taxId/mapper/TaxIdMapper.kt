/*
 * Converts a TaxIdResponse into a TaxIdModel and returns the outcome as an Either, so failures
 * come back as values.
 */
package ru.dc.feature.commonFeature.taxId.mapper

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.commonFeature.taxId.model.TaxIdModel
import ru.dc.network.response.registration.TaxIdResponse

class TaxIdMapper @Inject constructor() : MapperExt<TaxIdResponse, TaxIdModel> {
    /**
     * Either.catch turns any thrown exception into a Left, and mapLeft then wraps it as a
     * SafeMapperError.
     */
    override fun map(target: TaxIdResponse): Either<Failure, TaxIdModel> = Either.catch {
        val body = target.data

        // A null data object or null taxId becomes an empty string rather than an error, so a
        // Right result can still hold "".
        TaxIdModel(
            taxId = body?.taxId.orEmpty(),
        )
    }.mapLeft { SafeMapperError(it) }
}
