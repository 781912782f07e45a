/*
 * Dagger module that builds the applications chain by hand: the handler wraps the repository and
 * the mapper, and the use case wraps that handler together with the user-data use case.
 */
package ru.dc.feature.commonFeature.applications.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.applications.handler.ApplicationsHandler
import ru.dc.feature.commonFeature.applications.mapper.ApplicationsMapper
import ru.dc.feature.commonFeature.applications.repository.ApplicationsRepo
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase

@Module
class ApplicationsModule {
    @Provides
    fun provideApplicationsHandler(
        repository: ApplicationsRepo,
        applicationsMapper: ApplicationsMapper
    ): ApplicationsHandler = ApplicationsHandler(repository, applicationsMapper)

    /**
     * Dagger gets the handler from provideApplicationsHandler above, so the use case always sits
     * on top of that repository and mapper pair.
     */
    @Provides
    fun provideApplicationsUseCase(
        handler: ApplicationsHandler,
        userDataUseCase: UserDataUseCase
    ): ApplicationsUseCase = ApplicationsUseCase(handler, userDataUseCase)
}
