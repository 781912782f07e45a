/*
 * Dagger module that builds ProductOfferUseCase by hand from the offer handler and seven shared
 * use cases, all supplied by the dependency graph. The provider has no scope annotation, so Dagger
 * calls it again for each injection and a new use case is created every time.
 */
package ru.dc.feature.productOffer.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.commonFeature.offerWmp.usecase.OfferWmpUseCase
import ru.dc.feature.productOffer.handler.ProductOfferHandlerImpl
import ru.dc.feature.productOffer.usecase.ProductOfferUseCase

@Module
class ProductOfferModule {

    @Provides
    fun provideProductOfferUseCase(
        productOfferHandler: ProductOfferHandlerImpl,
        applicationUseCase: ApplicationUseCase,
        appSettingsUseCase: AppSettingsUseCase,
        dsNavigationUseCase: DsNavigationUseCase,
        userDataUseCase: UserDataUseCase,
        offerWmpUseCase: OfferWmpUseCase,
        cacheDataUseCase: CacheDataUseCase,
        configUseCase: ConfigUseCase,
    ): ProductOfferUseCase {
        // Arguments are positional and must stay in the constructor's order.
        return ProductOfferUseCase(
            productOfferHandler,
            applicationUseCase,
            appSettingsUseCase,
            dsNavigationUseCase,
            userDataUseCase,
            offerWmpUseCase,
            cacheDataUseCase,
            configUseCase,
        )
    }
}
