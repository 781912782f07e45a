/*
 * Converts a passport-code response into a list of strings through its extension helper.
 * Either.catch turns a thrown exception into a Left holding SafeMapperError; otherwise the list is
 * returned as Right.
 */
package ru.dc.feature.registration.dadata.maper

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.registration.dadata.utils.getPassportCodeList
import ru.dc.network.response.dadata.passportCode.PassportCodeResponse

class DaDaTaPassportCodeMapper @Inject constructor() : MapperExt<PassportCodeResponse, List<String>> {
    override fun map(target: PassportCodeResponse): Either<Failure, List<String>> = Either.catch {
        target.getPassportCodeList()
    }.mapLeft { SafeMapperError(it) }
}
