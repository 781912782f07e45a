/*
 * Contract for loading the FAQ as either a Failure or a ready-to-display FaqUiModel.
 */
package ru.dc.feature.faq.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.feature.faq.model.FaqUiModel

interface FaqResponseHandler {

    suspend fun handleFaqResponse(): Either<Failure, FaqUiModel>
}
