/*
 * Fetches config from the repository and turns the raw responses into ConfigModel lists through
 * the mapper. A repository Left passes through unchanged, so callers handle a single Either.
 */
package ru.dc.feature.commonFeature.config.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.commonFeature.config.mapper.ConfigMapper
import ru.dc.feature.commonFeature.config.repository.ConfigRepository
import ru.dc.models.ConfigModel

class ConfigHandler @Inject constructor(
    private val repository: ConfigRepository,
    private val mapper: ConfigMapper
) {
    /**
     * The mapper runs only on Right, and nothing here caches or retries.
     */
    suspend fun getConfig(): Either<Failure, List<ConfigModel>> {
        // A mapping failure replaces the successful response
        return when (val either = repository.getConfig()) {
            is Either.Right -> mapper.map(either.value)
            is Either.Left -> either
        }
    }
}
