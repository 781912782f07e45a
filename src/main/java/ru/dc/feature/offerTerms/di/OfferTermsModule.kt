/*
 * Dagger module that builds an OfferTermsUseCase from five dependencies the graph supplies, so
 * consumers get it injected rather than constructing it.
 */
package ru.dc.feature.offerTerms.di

import dagger.Module
import dagger.Provides
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase
import ru.dc.feature.offerTerms.usecase.OfferTermsUseCase
import ru.dc.feature.productOffer.usecase.ProductOfferUseCase

@Module
class OfferTermsModule {

    /**
     * Unscoped, so each injection gets a new OfferTermsUseCase. Arguments pass positionally in the
     * constructor's order, which differs from this parameter list.
     */
    @Provides
    fun provideProductOfferUseCase(
        appSettingsUseCase: AppSettingsUseCase,
        cacheDataUseCase: CacheDataUseCase,
        configUseCase: ConfigUseCase,
        productOfferUseCase: ProductOfferUseCase,
        dsResourceProviderContext: DsResourceProviderContext
    ) = OfferTermsUseCase(
        productOfferUseCase,
        cacheDataUseCase,
        appSettingsUseCase,
        configUseCase,
        dsResourceProviderContext
    )
}
