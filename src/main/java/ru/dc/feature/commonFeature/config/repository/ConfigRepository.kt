/*
 * Declares a suspending config fetch that yields either a Failure or a list of ConfigResponse
 * entries.
 */
package ru.dc.feature.commonFeature.config.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.response.ConfigResponse

interface ConfigRepository {
    suspend fun getConfig(): Either<Failure, List<ConfigResponse>>
}
