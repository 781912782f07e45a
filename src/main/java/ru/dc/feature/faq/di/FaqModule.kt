/*
 * Builds FaqUseCase by hand from whichever FaqResponseHandler the Dagger graph binds, so the use
 * case needs no @Inject constructor.
 */
package ru.dc.feature.faq.di

import dagger.Module
import dagger.Provides
import ru.dc.feature.faq.handler.FaqResponseHandler
import ru.dc.feature.faq.usecase.FaqUseCase

@Module
class FaqModule {

    @Provides
    fun provideFaqUseCase(faqResponseHandler: FaqResponseHandler): FaqUseCase {
        return FaqUseCase(faqResponseHandler)
    }
}
