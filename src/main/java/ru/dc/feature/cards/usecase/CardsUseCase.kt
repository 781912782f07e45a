/*
 * Card operations look up the user's token, pass it to the card response handler and return that
 * handler's card list or a Failure. Each operation builds its result in an either block. Inside
 * it, bind unwraps the token, and flatten merges the handler's own Either into a single result.
 * The test-user check is passed through unchanged.
 */
package ru.dc.feature.cards.usecase

import arrow.core.Either
import arrow.core.flatten
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.cards.handler.CardsResponseHandler
import ru.dc.feature.cards.model.CardsUiModel
import ru.dc.feature.more.usecase.MoreUseCase
import ru.dc.network.request.Token

class CardsUseCase @Inject constructor(
    private val cardsResponseHandler: CardsResponseHandler,
    private val userDataUseCase: UserDataUseCase,
    private val moreUseCase: MoreUseCase,
) {

    suspend fun getCards(): Either<Failure, List<CardsUiModel>> = either {
        // If the token lookup yields a Failure, bind ends the block with it and the handler is
        // never called.
        val token = getUserData().bind().token
        cardsResponseHandler.handleGetCardsResponse(token)
    }.flatten()

    suspend fun deleteCard(extIdCard: String): Either<Failure, List<CardsUiModel>> = either {
        val token = getUserData().bind().token
        cardsResponseHandler.handleDeleteCardResponse(token, extIdCard)
    }.flatten()

    suspend fun disableAutoPayment(extIdCard: String): Either<Failure, List<CardsUiModel>> = either {
        val token = getUserData().bind().token
        cardsResponseHandler.handleDisableAutoPaymentResponse(token, extIdCard)
    }.flatten()

    suspend fun setMainCard(
        extIdCard: String,
    ): Either<Failure, List<CardsUiModel>> = either {
        val token = getUserData().bind().token
        cardsResponseHandler.handleSetMainCardResponse(token, extIdCard)
    }.flatten()

    /**
     * The result from MoreUseCase, including its Flow, is returned without any change.
     */
    suspend fun checkIsAuthorizedAndTestUser(): Either<Failure, Flow<Boolean>> {
        return moreUseCase.checkIsAuthorizedAndTestUser()
    }

    private suspend fun getUserData(): Either<Failure, Token> {
        return userDataUseCase.getToken()
    }
}
