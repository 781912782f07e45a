/*
 * Dagger binding that satisfies any request for CardsResponseHandler with the injectable
 * CardsResponseHandlerImpl.
 */
package ru.dc.feature.cards.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.cards.handler.CardsResponseHandler
import ru.dc.feature.cards.handler.CardsResponseHandlerImpl

@Module
interface CardsResponseHandlerModule {
    @Binds
    fun bindCardsResponseHandler(handler: CardsResponseHandlerImpl): CardsResponseHandler
}
