/*
 * Exposes the FAQ load as a suspend call that returns the handler's Either of Failure or
 * FaqUiModel unchanged.
 */
package ru.dc.feature.faq.usecase

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.faq.handler.FaqResponseHandler
import ru.dc.feature.faq.model.FaqUiModel

class FaqUseCase @Inject constructor(
    private val faqResponseHandler: FaqResponseHandler
) {

    suspend fun getFaq(): Either<Failure, FaqUiModel> = faqResponseHandler.handleFaqResponse()
}
