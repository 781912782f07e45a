/*
 * Contract for card operations: fetching the list and three actions on one card chosen by
 * extIdCard, each suspending and returning a Failure or a CardsResponse.
 */
package ru.dc.feature.cards.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.response.CardsResponse

interface CardsRepository {
    suspend fun getCards(token : String) : Either<Failure, CardsResponse>
    suspend fun deleteCard(token : String, extIdCard: String) : Either<Failure, CardsResponse>
    suspend fun disableAutoPayment(token : String, extIdCard: String) : Either<Failure, CardsResponse>
    suspend fun setMainCard(token : String, extIdCard: String) : Either<Failure, CardsResponse>
}
