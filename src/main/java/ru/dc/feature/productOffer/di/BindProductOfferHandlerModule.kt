/*
 * Dagger module that binds the ProductOfferHandler interface to ProductOfferHandlerImpl, so
 * anything injecting the interface receives the implementation.
 */
package ru.dc.feature.productOffer.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.productOffer.handler.ProductOfferHandler
import ru.dc.feature.productOffer.handler.ProductOfferHandlerImpl

@Module
interface BindProductOfferHandlerModule {

    @Binds
    fun bindProductOfferHandlerModule(productOfferHandler: ProductOfferHandlerImpl): ProductOfferHandler
}
