/*
 * Tells Dagger how to build RegSixStepUseCase from six injected dependencies. Dagger resolves each
 * parameter from other bindings, and the provider has no scope annotation.
 */
package ru.dc.feature.registration.sixStep.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.confirm.usecase.ConfirmUseCase
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.commonFeature.syncEvents.useCase.SyncEventUseCase
import ru.dc.feature.registration.sixStep.handler.RegSixStepHandler
import ru.dc.feature.registration.sixStep.usecase.RegSixStepUseCase

@Module
class SixStepModule {

    @Provides
    fun provideSixStepUseCase(
        confirmUseCase: ConfirmUseCase,
        userDataUseCase: UserDataUseCase,
        cacheDataUseCase: CacheDataUseCase,
        regSixStepHandler: RegSixStepHandler,
        syncEventUseCase: SyncEventUseCase,
        dsNavigationUseCase: DsNavigationUseCase
    ) = RegSixStepUseCase(
        confirmUseCase,
        userDataUseCase,
        cacheDataUseCase,
        syncEventUseCase,
        regSixStepHandler,
        dsNavigationUseCase
    )
}
