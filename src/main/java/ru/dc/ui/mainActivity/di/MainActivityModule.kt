/*
 * Dagger module that builds MainActivityUseCase from the chat, cache, user-data and app-settings
 * use cases plus the BaseUrl, all resolved from the graph.
 */
package ru.dc.ui.mainActivity.di

import com.ds.libs.contour_switcher.model.BaseUrl
import dagger.Module
import dagger.Provides
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.chat.usecase.ChatUseCase
import ru.dc.ui.mainActivity.usecase.MainActivityUseCase

/**
 * The provider is an instance method, so Dagger needs an instance of this class; the class holds
 * no state, so any instance provides the same thing.
 */
@Module
class MainActivityModule {

    /**
     * Unscoped provider: Dagger builds a new MainActivityUseCase for every injection.
     */
    @Provides
    fun provideMainActivityUseCase(
        chatUseCase: ChatUseCase,
        cacheDataUseCase: CacheDataUseCase,
        userDataUseCase: UserDataUseCase,
        appSettingsUseCase: AppSettingsUseCase,
        baseUrl: BaseUrl
    ): MainActivityUseCase =
        MainActivityUseCase(chatUseCase, cacheDataUseCase, userDataUseCase, appSettingsUseCase, baseUrl)
}
