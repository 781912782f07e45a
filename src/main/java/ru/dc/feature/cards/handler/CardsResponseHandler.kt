/*
 * Contract for turning token-authorised card requests into a list of UI card models or a Failure,
 * without throwing.
 */
package ru.dc.feature.cards.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.feature.cards.model.CardsUiModel

interface CardsResponseHandler {
    suspend fun handleGetCardsResponse(token: String): Either<Failure, List<CardsUiModel>>
    /**
     * Operations on a single card take its external id and still return a card list rather than
     * just a success flag.
     */
    suspend fun handleDeleteCardResponse(token: String, extIdCard: String): Either<Failure, List<CardsUiModel>>
    suspend fun handleDisableAutoPaymentResponse(token: String, extIdCard: String): Either<Failure, List<CardsUiModel>>
    suspend fun handleSetMainCardResponse(token: String, extIdCard: String): Either<Failure, List<CardsUiModel>>
}
