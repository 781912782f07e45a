/*
 * Forwards each card request to CardsRepository and turns a successful response into UI models
 * through CardsMapper. A repository Failure is passed through unchanged. All four methods follow
 * the same shape: call the repository, then branch on the Either. The mapper returns an Either
 * itself, so its result goes back to the caller as is and can also be a Failure.
 */
package ru.dc.feature.cards.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.cards.mapper.CardsMapper
import ru.dc.feature.cards.model.CardsUiModel
import ru.dc.feature.cards.repository.CardsRepository

class CardsResponseHandlerImpl @Inject constructor(
    private val cardsMapper: CardsMapper,
    private val cardsRepository: CardsRepository,
) : CardsResponseHandler {

    override suspend fun handleGetCardsResponse(token: String): Either<Failure, List<CardsUiModel>> {
        val result = cardsRepository.getCards(token)
        return when (result) {
            is Either.Left -> {
                // Arrow's Left is covariant in its right type, so the repository error is returned
                // without re-wrapping.
                result
            }
            is Either.Right -> {
                // The mapper gets the raw response value and may itself produce a Left.
                cardsMapper.map(result.value)
            }
        }
    }

    override suspend fun handleDeleteCardResponse(
        token: String,
        extIdCard: String,
    ): Either<Failure, List<CardsUiModel>> {
        // extIdCard is passed on untouched, and this layer makes no check for blank ids.
        val result = cardsRepository.deleteCard(token, extIdCard)
        return when (result) {
            is Either.Left -> {
                result
            }
            is Either.Right -> cardsMapper.map(result.value)
        }
    }

    override suspend fun handleDisableAutoPaymentResponse(
        token: String,
        extIdCard: String,
    ): Either<Failure, List<CardsUiModel>> {
        // The branch logic is the same as in the other handlers; only the repository call differs.
        val result = cardsRepository.disableAutoPayment(token, extIdCard)
        return when (result) {
            is Either.Left -> {
                result
            }
            is Either.Right -> cardsMapper.map(result.value)
        }
    }

    override suspend fun handleSetMainCardResponse(
        token: String,
        extIdCard: String,
    ): Either<Failure, List<CardsUiModel>> {
        val result = cardsRepository.setMainCard(token, extIdCard)
        return when (result) {
            is Either.Left -> {
                result
            }
            is Either.Right -> cardsMapper.map(result.value)
        }
    }
}
