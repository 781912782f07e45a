/*
 * Dagger module that builds ProfileUseCase from three storage use cases injected into it. The
 * provider has no scope annotation, so Dagger calls it again for each injection.
 */
package ru.dc.feature.profile.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.profile.usecase.ProfileUseCase

@Module
class ProfileModule {
    @Provides
    fun provideProfileUseCase(
        userDataUseCase: UserDataUseCase,
        cacheDataUseCase: CacheDataUseCase,
        appSettingsUseCase: AppSettingsUseCase,
    ): ProfileUseCase = ProfileUseCase(
        userDataUseCase = userDataUseCase,
        appSettingsUseCase = appSettingsUseCase,
        cacheDataUseCase = cacheDataUseCase,
    )
}
