/*
 * Dagger module that builds RegSecondStepUseCase from the second-step handler and the DaDaTa, tax
 * ID, copy-last-application and fake-data use cases, all of which Dagger must be able to supply.
 */
package ru.dc.feature.registration.secondStep.di

import dagger.Module
import dagger.Provides

import ru.dc.feature.calculator.usecase.CopyLastApplicationUseCase
import ru.dc.feature.commonFeature.taxId.usecase.TaxIdUseCase
import ru.dc.feature.registration.dadata.usecase.DaDaTaUseCase
import ru.dc.feature.registration.fakeDataUseCase.FakeDataUseCase
import ru.dc.feature.registration.secondStep.handler.RegSecondStepHandler
import ru.dc.feature.registration.secondStep.usecase.RegSecondStepUseCase

@Module
class RegSecondStepModule {

    /**
     * The method has no scope annotation, so Dagger creates a new RegSecondStepUseCase for each
     * injection. Named arguments keep each dependency on its own parameter even though they are
     * listed in a different order than the method's parameters.
     */
    @Provides
    fun provideRegistrationSecondStepUseCase(
        registrationSecondStepHandler: RegSecondStepHandler,
        daDaTaUseCase: DaDaTaUseCase,
        taxIdUseCase: TaxIdUseCase,
        copyLastApplicationUseCase: CopyLastApplicationUseCase,
        fakeDataUseCase: FakeDataUseCase
    ) = RegSecondStepUseCase(
        registrationSecondStepHandler = registrationSecondStepHandler,
        copyLastApplicationUseCase = copyLastApplicationUseCase,
        taxIdUseCase = taxIdUseCase,
        daDaTaUseCase = daDaTaUseCase,
        fakeDataUseCase = fakeDataUseCase
    )
}
