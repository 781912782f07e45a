/*
 * Maps the server's password-request reply into the AuthCodeData model through the MapperExt
 * contract, so the caller receives either the model or a Failure.
 */
package ru.dc.feature.authorization.mapper

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.authorization.model.AuthCodeData
import ru.dc.network.response.auth.GetPasswordResponse

class AuthCodeMapper @Inject constructor(
) : MapperExt<GetPasswordResponse, AuthCodeData> {

    override fun map(target: GetPasswordResponse): Either<Failure, AuthCodeData> {
        // Non-fatal mapping errors are wrapped into SafeMapperError
        return Either.catch {
            AuthCodeData(
                message = target.data?.message.orEmpty(),
                code = target.data?.code ?: 0,
            )
        }.mapLeft { SafeMapperError(it) }
    }
}
