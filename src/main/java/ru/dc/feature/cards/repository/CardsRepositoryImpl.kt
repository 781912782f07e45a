/*
 * Implements CardsRepository by wrapping each call's arguments in a CardsRequest and passing it to
 * the matching injected network call, returning that call's Either unchanged.
 */
package ru.dc.feature.cards.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.cards.GetCards
import ru.dc.network.api.cards.PostDeleteCard
import ru.dc.network.api.cards.PostDisableAutoPayment
import ru.dc.network.api.cards.PostSetMainCard
import ru.dc.network.request.CardsRequest
import ru.dc.network.response.CardsResponse

class CardsRepositoryImpl @Inject constructor(
    private val getCards: GetCards,
    private val deleteCard: PostDeleteCard,
    private val disableAutoPayment: PostDisableAutoPayment,
    private val setMainCard: PostSetMainCard
) : CardsRepository {

    override suspend fun getCards(token: String): Either<Failure, CardsResponse> {
        // The bare name getCards resolves to the injected property, not this method, so this is no
        // recursion; the card id is null because listing targets no single card.
        return getCards.execute(CardsRequest(token, null))
    }

    override suspend fun deleteCard(token: String, extIdCard: String): Either<Failure, CardsResponse> {
        // Same pattern as the other card actions: token plus extIdCard, no extra mapping.
        return deleteCard.execute(CardsRequest(token, extIdCard))
    }

    override suspend fun disableAutoPayment(token: String, extIdCard: String): Either<Failure, CardsResponse> {
        return disableAutoPayment.execute(CardsRequest(token, extIdCard))
    }

    override suspend fun setMainCard(token: String, extIdCard: String): Either<Failure, CardsResponse> {
        return setMainCard.execute(CardsRequest(token, extIdCard))
    }

}
