/*
 * Dagger module that builds the application handler and use case; the handler from the first
 * provider is what Dagger feeds into the second.
 */
package ru.dc.feature.commonFeature.application.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.application.handler.ApplicationHandler
import ru.dc.feature.commonFeature.application.mapper.ApplicationMapper
import ru.dc.feature.commonFeature.application.repository.ApplicationRepo
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase

@Module
class ApplicationModule {

    @Provides
    fun provideApplicationHandler(
        repository: ApplicationRepo,
        applicationMapper: ApplicationMapper
    ): ApplicationHandler {
        return ApplicationHandler(repository, applicationMapper)
    }

    /**
     * Arguments are passed by position, so they must follow ApplicationUseCase's constructor
     * order: handler, user data, then cache data.
     */
    @Provides
    fun provideApplicationUseCase(
        handler: ApplicationHandler,
        userDataUseCase: UserDataUseCase,
        cacheDataUseCase: CacheDataUseCase
    ): ApplicationUseCase {
        return ApplicationUseCase(handler, userDataUseCase, cacheDataUseCase)
    }
}
