/*
 * Dagger module that supplies CardsRepositoryImpl wherever the graph asks for a CardsRepository.
 */
package ru.dc.feature.cards.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.cards.repository.CardsRepository
import ru.dc.feature.cards.repository.CardsRepositoryImpl

@Module
interface BindCardsRepoModule {
    @Binds
    fun bindCardsRepository(cardsRepository: CardsRepositoryImpl): CardsRepository
}
