/*
 * Binds FaqResponseHandlerImpl as the FaqResponseHandler that Dagger injects, so callers depend
 * only on the interface.
 */
package ru.dc.feature.faq.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.faq.handler.FaqResponseHandler
import ru.dc.feature.faq.handler.FaqResponseHandlerImpl

@Module
internal interface BindFaqHandlerModule {

    @Binds
    fun bindFaqHandler(faqResponseHandlerImpl: FaqResponseHandlerImpl): FaqResponseHandler
}
