/*
 * Fetches the last active application through the handler for a token and caches it on success
 * before returning it.
 */
package ru.dc.feature.commonFeature.lastActiveApplication.usecase

import arrow.core.Either
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.commonFeature.lastActiveApplication.handler.LastActiveApplicationHandler
import ru.dc.models.application.ApplicationData
import ru.dc.network.request.Token

class LastActiveApplicationUseCase @Inject constructor(
    private val handler: LastActiveApplicationHandler,
    private val cacheDataUseCase: CacheDataUseCase
) {

    /**
     * Unwraps a Token to its string value so both entry points share one path.
     */
    suspend fun postLastActiveApplication(token: Token) = postLastActiveApplication(token.value)

    suspend fun postLastActiveApplication(token: String): Either<Failure, ApplicationData> = either {
        // bind short-circuits the either block on a Left, so a handler failure is returned as is
        // and nothing is saved to the cache.
        val data = handler.postLastActiveApplication(token).bind()
        saveLastActiveApplication(data)
        data
    }

    private suspend fun saveLastActiveApplication(data: ApplicationData) {
        cacheDataUseCase.saveLastActiveApplication(data)
    }
}
