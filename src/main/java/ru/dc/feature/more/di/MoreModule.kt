/*
 * Dagger module that builds a new MoreUseCase on each request from the UserDataUseCase and
 * AppSettingsUseCase the graph must supply.
 */
package ru.dc.feature.more.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.more.usecase.MoreUseCase

@Module
class MoreModule {
    @Provides
    fun provideMoreUseCase(
        userDataUseCase: UserDataUseCase,
        appSettingsUseCase: AppSettingsUseCase
    ): MoreUseCase = MoreUseCase(userDataUseCase, appSettingsUseCase)
}
