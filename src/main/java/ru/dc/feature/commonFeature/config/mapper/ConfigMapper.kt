/*
 * Converts network config responses into ConfigModel values, putting an empty string in place of
 * every null field. The result is wrapped in Either, so a failure surfaces as SafeMapperError
 * rather than a thrown exception.
 */
package ru.dc.feature.commonFeature.config.mapper

import arrow.core.Either
import arrow.core.left
import arrow.core.nonFatalOrThrow
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.models.ConfigModel
import ru.dc.network.response.ConfigResponse

class ConfigMapper @Inject constructor() : MapperExt<List<ConfigResponse>, List<ConfigModel>> {
    override fun map(target: List<ConfigResponse>): Either<Failure, List<ConfigModel>> =
        try {
            // An empty input list yields Right with an empty list.
            target.map { response ->
                ConfigModel(
                    key = response.key ?: "",
                    value = response.value ?: "",
                    title = response.title ?: "",
                    description = response.description ?: ""
                )
            }.right()
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows fatal errors such as VirtualMachineError. Only non-fatal
            // throwables become Left, and mapLeft then wraps them.
            e.nonFatalOrThrow().left()
        }.mapLeft { SafeMapperError(it) }
}
