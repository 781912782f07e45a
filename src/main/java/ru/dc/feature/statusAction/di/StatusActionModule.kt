/*
 * Supplies a StatusActionUseCase to the Dagger graph by passing six injected use cases to its
 * constructor by name. The parameter order differs from the constructor order, but named arguments
 * keep each dependency matched to the right field.
 */
package ru.dc.feature.statusAction.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.commonFeature.offerWmp.usecase.OfferWmpUseCase
import ru.dc.feature.commonFeature.offerWmpInfo.usecase.OfferWmpInfoUseCase
import ru.dc.feature.statusAction.usecase.StatusActionUseCase

@Module
class StatusActionModule {
    /**
     * There is no scope annotation, so Dagger builds a new StatusActionUseCase for each injection
     * request.
     */
    @Provides
    fun provideStatusActionUseCase(
        configUseCase: ConfigUseCase,
        offerWmpUseCase: OfferWmpUseCase,
        userDataUseCase: UserDataUseCase,
        offerWmpInfoUseCase: OfferWmpInfoUseCase,
        dsNavigationUseCase: DsNavigationUseCase,
        appSettingsUseCase: AppSettingsUseCase,
    ) = StatusActionUseCase(
        offerWmpInfoUseCase = offerWmpInfoUseCase,
        offerWmpUseCase = offerWmpUseCase,
        dsNavigationUseCase = dsNavigationUseCase,
        userDataUseCase = userDataUseCase,
        configUseCase = configUseCase,
        appSettingsUseCase = appSettingsUseCase,
    )
}
