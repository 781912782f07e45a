/*
 * Fetches the FAQ from FaqRepository, then passes a successful result through FaqMapper to get the
 * UI model.
 */
package ru.dc.feature.faq.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.faq.mapper.FaqMapper
import ru.dc.feature.faq.model.FaqUiModel
import ru.dc.feature.faq.repository.FaqRepository

class FaqResponseHandlerImpl @Inject constructor(
    private val faqMapper: FaqMapper,
    private val faqRepository: FaqRepository,
) : FaqResponseHandler {

    override suspend fun handleFaqResponse(): Either<Failure, FaqUiModel> {
        // A repository Left is returned unchanged; a Right is mapped, and the mapper's own Either
        // becomes the result.
        return when (val result = faqRepository.getFaq()) {
            is Either.Right -> faqMapper.map(result.value)
            is Either.Left -> result
        }
    }
}
