/*
 * Dagger module that builds CardsUseCase from the handler, the user-data use case and the more use
 * case, all taken from the graph.
 */
package ru.dc.feature.cards.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.cards.handler.CardsResponseHandler
import ru.dc.feature.cards.usecase.CardsUseCase
import ru.dc.feature.more.usecase.MoreUseCase

@Module
class CardsUseCaseModule {
    /**
     * The method has no scope annotation, so each injection point gets a new CardsUseCase.
     */
    @Provides
    fun provideCardsUseCase(
        handler: CardsResponseHandler,
        userDataUseCase: UserDataUseCase,
        moreUseCase: MoreUseCase,
    ) = CardsUseCase(
        handler,
        userDataUseCase,
        moreUseCase,
    )
}
