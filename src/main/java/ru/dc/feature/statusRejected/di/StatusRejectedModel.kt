/*
 * Dagger module that builds a StatusRejectedUseCase from six injected dependencies. The provider
 * has no scope annotation, so Dagger creates a new instance for each request.
 */
package ru.dc.feature.statusRejected.di

import com.ds.libs.contour_switcher.model.BaseUrl
import dagger.Module
import dagger.Provides
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.encryptData.EncryptDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.statusRejected.usecase.StatusRejectedUseCase

@Module
class StatusRejectedModel {
    @Provides
    fun provideStatusRejectedUseCase(
        baseUrl: BaseUrl,
        userDataUseCase: UserDataUseCase,
        cacheDataUseCase: CacheDataUseCase,
        encryptDataUseCase: EncryptDataUseCase,
        appSettingsUseCase: AppSettingsUseCase,
        dsNavigationUseCase: DsNavigationUseCase
    ): StatusRejectedUseCase {
        // Arguments are passed by position in a different order from the provider's parameters.
        // Any edit must keep them in StatusRejectedUseCase's constructor order.
        return StatusRejectedUseCase(
            dsNavigationUseCase,
            encryptDataUseCase,
            appSettingsUseCase,
            cacheDataUseCase,
            userDataUseCase,
            baseUrl
        )
    }
}
