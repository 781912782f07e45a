/*
 * Dagger module that binds ProductOfferRepository to ProductOfferRepositoryImpl, so injecting the
 * repository interface yields that implementation without a provider method.
 */
package ru.dc.feature.productOffer.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.productOffer.repository.ProductOfferRepository
import ru.dc.feature.productOffer.repository.ProductOfferRepositoryImpl

@Module
interface BindProductOfferRepoModule {

    @Binds
    fun bindProductOfferRepoModule(productOfferRepository: ProductOfferRepositoryImpl): ProductOfferRepository
}
