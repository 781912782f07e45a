/*
 * Dagger module that builds FourthRegStepUseCase from seven collaborators resolved elsewhere in
 * the graph, including the handler interface bound by BindFourthRegStepHandlerModule. The provider
 * carries no scope annotation, so Dagger calls it again for every injection and each consumer gets
 * its own new use case.
 */
package ru.dc.feature.registration.fourthStep.di

import dagger.Module
import dagger.Provides
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.calculator.usecase.CopyLastApplicationUseCase
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.registration.fourthStep.handler.FourthRegStepHandler
import ru.dc.feature.registration.fourthStep.usecase.FourthRegStepUseCase

@Module
class FourthRegStepModule {

    @Provides
    fun provideFourthRegistrationStepUseCase(
        appSettingsUseCase: AppSettingsUseCase,
        dsNavigationUseCase: DsNavigationUseCase,
        fourthRegStepHandler: FourthRegStepHandler,
        dsResourceProviderContext: DsResourceProviderContext,
        userDataUseCase: UserDataUseCase,
        copyLastApplicationUseCase: CopyLastApplicationUseCase,
        cacheDataUseCase: CacheDataUseCase
    ): FourthRegStepUseCase {
        // Named arguments pin each dependency to its parameter; note that
        // DsResourceProviderContext is passed under the parameter name contextProvider.
        return FourthRegStepUseCase(
            appSettingsUseCase = appSettingsUseCase,
            dsNavigationUseCase = dsNavigationUseCase,
            contextProvider = dsResourceProviderContext,
            fourthRegStepHandler = fourthRegStepHandler,
            userDataUseCase = userDataUseCase,
            copyLastApplicationUseCase = copyLastApplicationUseCase,
            cacheDataUseCase = cacheDataUseCase
        )
    }
}
