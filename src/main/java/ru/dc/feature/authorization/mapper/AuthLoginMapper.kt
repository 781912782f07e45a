/*
 * Converts a network login response into the domain AuthLoginData, returning the mapped value as
 * Right or the mapping failure as Left.
 */
package ru.dc.feature.authorization.mapper

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.authorization.model.AuthLoginData
import ru.dc.network.response.auth.LoginDataResponse

class AuthLoginMapper @Inject constructor()
    : MapperExt<LoginDataResponse, AuthLoginData> {

    override fun map(target: LoginDataResponse): Either<Failure, AuthLoginData> {
        // Missing fields fall back to 0 / empty string; non-fatal errors become SafeMapperError
        val result = Either.catch {
            // A null data block does not fail the mapping: every field takes its default, so the
            // result is a Right holding id 0 and empty strings.
            val data = target.data

            AuthLoginData(
                id = data?.id ?: 0,
                extId = data?.extId ?: "",
                lastName = data?.lastName ?: "",
                firstName = data?.firstName ?: "",
                middleName = data?.middleName ?: "",
                birthDate = data?.birthDate ?: "",
                phone = data?.phone ?: "",
                email = data?.email ?: "",
                token = data?.token ?: "",
                rsaSignedAt = data?.rsaSignedAt ?: ""
            )
        }

        // The caught exception is passed to SafeMapperError, so callers see a Failure rather than
        // a raw Throwable.
        return result.mapLeft { SafeMapperError(it) }
    }
}
