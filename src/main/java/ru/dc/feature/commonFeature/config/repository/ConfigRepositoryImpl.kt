/*
 * Implements ConfigRepository by delegating to ConfigApi.execute, with no mapping, caching or
 * error handling of its own.
 */
package ru.dc.feature.commonFeature.config.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.ConfigApi
import ru.dc.network.response.ConfigResponse

class ConfigRepositoryImpl @Inject constructor(
    private val configApi: ConfigApi
): ConfigRepository {

    override suspend fun getConfig(): Either<Failure, List<ConfigResponse>> {
        // The Either is passed on unchanged, so a Failure from the API reaches callers as is.
        return configApi.execute()
    }

}
