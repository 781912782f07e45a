/*
 * Supplies RegFirstStepUseCase to the injection graph by passing five injected dependencies, among
 * them the fake-data use case, straight to its constructor.
 */
package ru.dc.feature.registration.firstStep.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.calculator.usecase.CopyLastApplicationUseCase
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase
import ru.dc.feature.registration.fakeDataUseCase.FakeDataUseCase
import ru.dc.feature.registration.firstStep.handler.RegFirstStepHandler
import ru.dc.feature.registration.firstStep.usecase.RegFirstStepUseCase

@Module
class RegFirstStepModule {

    /**
     * The method has no scope annotation, so each request for the use case runs this method and
     * builds a new instance.
     */
    @Provides
    fun provideRegistrationFirstStepUseCase(
        registrationFirstStepHandler: RegFirstStepHandler,
        copyLastApplicationUseCase: CopyLastApplicationUseCase,
        fakeDataUseCase: FakeDataUseCase,
        cacheDataUseCase: CacheDataUseCase,
        configUseCase: ConfigUseCase
    ): RegFirstStepUseCase {
        // The arguments are positional, so their order must match the constructor's parameter
        // order.
        return RegFirstStepUseCase(
            registrationFirstStepHandler,
            copyLastApplicationUseCase,
            fakeDataUseCase,
            cacheDataUseCase,
            configUseCase,
        )
    }

}
