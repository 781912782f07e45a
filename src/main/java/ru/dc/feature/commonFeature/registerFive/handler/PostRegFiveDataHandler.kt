/*
 * Sends the fifth registration step data and turns the reply into ApplicationData. The body
 * becomes a network request, the repository returns an Either, and the response is mapped only
 * when that call succeeds.
 */
package ru.dc.feature.commonFeature.registerFive.handler

import arrow.core.Either
import arrow.core.flatMap
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.commonFeature.registerFive.mapper.PostRegFiveStepMapper
import ru.dc.feature.commonFeature.registerFive.mapper.prepareRegisterFiveBody
import ru.dc.feature.commonFeature.registerFive.model.RegFiveDataBody
import ru.dc.feature.commonFeature.registerFive.repository.PostRegFiveDataRepository
import ru.dc.models.application.ApplicationData

class PostRegFiveDataHandler @Inject constructor(
    private val repository: PostRegFiveDataRepository,
    private val mapper: PostRegFiveStepMapper
) {
    /**
     * A repository Left skips the mapper entirely; a mapping exception comes back as a Left from
     * the mapper, so callers only ever receive an Either.
     */
    suspend fun postRegFifthData(regFiveDataBody: RegFiveDataBody): Either<Failure, ApplicationData> =
        repository
            .registerFive(regFiveDataBody.prepareRegisterFiveBody())
            .flatMap { mapper.map(it) }
}
