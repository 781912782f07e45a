/*
 * Supplies SignAgreementUseCase to Dagger, built from four use cases the graph must already
 * provide.
 */
package ru.dc.feature.signAgreement.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.commonFeature.offerWmp.usecase.OfferWmpUseCase
import ru.dc.feature.productOffer.usecase.ProductOfferUseCase
import ru.dc.feature.signAgreement.usecase.SignAgreementUseCase

@Module
class SignAgreementModule {
    /**
     * Dagger binds by return type, so the method name does not affect which dependency this
     * provides.
     */
    @Provides
    fun provideProductOfferUseCase(
        appSettingsUseCase: AppSettingsUseCase,
        cacheDataUseCase: CacheDataUseCase,
        productOfferUseCase: ProductOfferUseCase,
        offerWmpUseCase: OfferWmpUseCase
    ): SignAgreementUseCase {
        // Arguments follow the constructor's positional order, which differs from this method's
        // parameter order.
        return SignAgreementUseCase(
            appSettingsUseCase,
            productOfferUseCase,
            cacheDataUseCase,
            offerWmpUseCase
        )
    }
}
