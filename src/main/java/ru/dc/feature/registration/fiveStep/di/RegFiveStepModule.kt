/*
 * Builds RegFiveStepUseCase for Dagger by gathering its ten collaborators from the graph and
 * passing them straight through by name. The handler comes through the RegFiveStepHandler binding
 * in BindRegFiveStepHandlerModule when that module is in the same component, and the other use
 * cases have to be provided elsewhere in that graph.
 */
package ru.dc.feature.registration.fiveStep.di

import dagger.Module
import dagger.Provides

import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase
import ru.dc.feature.commonFeature.confirm.usecase.ConfirmUseCase
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.commonFeature.registerFive.usecase.PostRegFiveDataUseCase
import ru.dc.feature.registration.fakeDataUseCase.FakeDataUseCase
import ru.dc.feature.registration.fiveStep.handler.RegFiveStepHandler
import ru.dc.feature.registration.fiveStep.usecase.RegFiveStepUseCase

@Module
class RegFiveStepModule {

    /**
     * With no scope annotation, Dagger calls this method on every injection of RegFiveStepUseCase,
     * so each injection site gets a new instance.
     */
    @Provides
    fun provideRegistrationFiveStepUseCase(
        regFiveStepHandler: RegFiveStepHandler,
        postRegFiveDataUseCase: PostRegFiveDataUseCase,
        applicationsUseCase: ApplicationsUseCase,
        userDataUseCase: UserDataUseCase,
        cacheDataUseCase: CacheDataUseCase,
        applicationUseCase: ApplicationUseCase,
        confirmUseCase: ConfirmUseCase,
        dsNavigationUseCase: DsNavigationUseCase,
        appSettingsUseCase: AppSettingsUseCase,
        fakeDataUseCase: FakeDataUseCase
    ): RegFiveStepUseCase {
        // Named arguments let this list run in a different order from the parameters above without
        // mixing up values.
        return RegFiveStepUseCase(
            regFiveStepHandler = regFiveStepHandler,
            postRegFiveDataUseCase = postRegFiveDataUseCase,
            applicationUseCase = applicationUseCase,
            applicationsUseCase = applicationsUseCase,
            userDataUseCase = userDataUseCase,
            appSettingsUseCase = appSettingsUseCase,
            cacheDataUseCase = cacheDataUseCase,
            confirmUseCase = confirmUseCase,
            dsNavigationUseCase = dsNavigationUseCase,
            fakeDataUseCase = fakeDataUseCase
        )
    }
}
