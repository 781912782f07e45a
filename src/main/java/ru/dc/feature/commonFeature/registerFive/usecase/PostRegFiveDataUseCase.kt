/*
 * Exposes the fifth registration step to callers as one suspend call that forwards the body to the
 * injected handler.
 */
package ru.dc.feature.commonFeature.registerFive.usecase

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.commonFeature.registerFive.handler.PostRegFiveDataHandler
import ru.dc.feature.commonFeature.registerFive.model.RegFiveDataBody
import ru.dc.models.application.ApplicationData

class PostRegFiveDataUseCase @Inject constructor(
    private val handler: PostRegFiveDataHandler
) {

    suspend fun postRegFifthData(regFiveDataBody: RegFiveDataBody): Either<Failure, ApplicationData> {
        // Nothing is transformed here: the handler's Either, carrying ApplicationData on success,
        // is passed back as it is.
        return handler.postRegFifthData(regFiveDataBody)
    }

}
