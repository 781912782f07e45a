/*
 * Binds FaqRepositoryImpl as the FaqRepository that Dagger injects, so the handler depends only on
 * the interface.
 */
package ru.dc.feature.faq.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.faq.repository.FaqRepository
import ru.dc.feature.faq.repository.FaqRepositoryImpl

@Module
internal interface BindFaqRepoModule {

    @Binds
    fun bindFaqRepository(faqRepository: FaqRepositoryImpl): FaqRepository
}
