/*
 * Converts stored AppSettings into a PolicyModel that carries only the acceptPolicy flag and
 * returns an Either instead of throwing.
 */
package ru.dc.feature.policy.mapper

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.common.storage.appsettings.AppSettings
import ru.dc.error.SafeMapperError
import ru.dc.feature.policy.model.PolicyModel

class PolicyMapper @Inject constructor() : MapperExt<AppSettings, PolicyModel> {
    override fun map(target: AppSettings): Either<Failure, PolicyModel> =
        Either.catch {
            PolicyModel(
                target.acceptPolicy
            )
        }.mapLeft { SafeMapperError(it) }
}
