/*
 * Dagger module that builds StatusWaitUseCase from seven injected dependencies. The
 * StatusWaitRepository among them is bound to StatusWaitRepositoryImpl by StatusWaitRepoModule.
 */
package ru.dc.feature.statusWait.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.application.handler.ApplicationHandler
import ru.dc.feature.commonFeature.correction.handler.CorrectionHandler
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.statusWait.repository.StatusWaitRepository
import ru.dc.feature.statusWait.usecase.StatusWaitUseCase

@Module
class StatusWaitModule {
    /**
     * No scope annotation is present, so Dagger calls this method on every injection request and
     * each consumer receives a new StatusWaitUseCase.
     */
    @Provides
    fun provideStatusWaitUseCase(
        userDataUseCase: UserDataUseCase,
        cacheDataUseCase: CacheDataUseCase,
        correctionHandler: CorrectionHandler,
        applicationHandler: ApplicationHandler,
        appSettingsUseCase: AppSettingsUseCase,
        dsNavigationUseCase: DsNavigationUseCase,
        statusWaitRepository: StatusWaitRepository
    ): StatusWaitUseCase {
        // The arguments are passed by position, so they must stay in the same order as the
        // StatusWaitUseCase constructor's parameters.
        return StatusWaitUseCase(
            userDataUseCase,
            cacheDataUseCase,
            correctionHandler,
            applicationHandler,
            appSettingsUseCase,
            dsNavigationUseCase,
            statusWaitRepository
        )
    }
}
