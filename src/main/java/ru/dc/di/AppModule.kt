package ru.dc.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase
import ru.dc.feature.commonFeature.lastActiveAgreement.usecase.LastActiveAgreementUseCase
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.commonFeature.offerWmpInfo.usecase.OfferWmpInfoUseCase

/**
 * App-wide use cases. One DsNavigationUseCase is shared by every screen that navigates by status.
 */
@Module
class AppModule {

    @Provides
    @Singleton
    fun provideDsNavigation(
        lastActiveAgreementUseCase: LastActiveAgreementUseCase,
        applicationsUseCase: ApplicationsUseCase,
        offerWmpInfoUseCase: OfferWmpInfoUseCase,
        appSettingsUseCase: AppSettingsUseCase,
        applicationUseCase: ApplicationUseCase,
        cacheDataUseCase: CacheDataUseCase,
        userDataUseCase: UserDataUseCase
    ): DsNavigationUseCase {
        return DsNavigationUseCase(
            userDataUseCase,
            cacheDataUseCase,
            applicationUseCase,
            appSettingsUseCase,
            offerWmpInfoUseCase,
            applicationsUseCase,
            lastActiveAgreementUseCase
        )
    }
}
