/*
 * Gives Dagger a recipe for RegThirdStepUseCase, built by hand from ten collaborators that Dagger
 * resolves from the graph. The constructor call is written out here, so any change to
 * RegThirdStepUseCase's constructor must be made in this method too.
 */
package ru.dc.feature.registration.thirdStep.di

import dagger.Module
import dagger.Provides
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.calculator.usecase.CopyLastApplicationUseCase
import ru.dc.feature.commonFeature.companies.usecase.CompaniesUseCase
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase
import ru.dc.feature.commonFeature.taxId.usecase.TaxIdUseCase
import ru.dc.feature.registration.dadata.usecase.DaDaTaUseCase
import ru.dc.feature.registration.fakeDataUseCase.FakeDataUseCase
import ru.dc.feature.registration.thirdStep.handler.RegThirdStepHandler
import ru.dc.feature.registration.thirdStep.usecase.RegThirdStepUseCase

@Module
class RegThirdStepModule {

    /**
     * Named arguments make the mapping explicit where names differ: dsResourceProviderContext goes
     * to contextProvider. The parameter order here does not have to match the argument order. The
     * method carries no scope annotation, so Dagger calls it on every injection and each consumer
     * gets a new use case.
     */
    @Provides
    fun provideRegistrationThirdStepUseCase(
        taxIdUseCase: TaxIdUseCase,
        configUseCase: ConfigUseCase,
        daDaTaUseCase: DaDaTaUseCase,
        userDataUseCase: UserDataUseCase,
        fakeDataUseCase: FakeDataUseCase,
        companiesUseCase: CompaniesUseCase,
        cacheDataUseCase: CacheDataUseCase,
        dsResourceProviderContext: DsResourceProviderContext,
        copyLastApplicationUseCase: CopyLastApplicationUseCase,
        registrationThirdStepHandler: RegThirdStepHandler,
    ): RegThirdStepUseCase = RegThirdStepUseCase(
        taxIdUseCase = taxIdUseCase,
        configUseCase = configUseCase,
        daDaTaUseCase = daDaTaUseCase,
        userDataUseCase = userDataUseCase,
        fakeDataUseCase = fakeDataUseCase,
        cacheDataUseCase = cacheDataUseCase,
        companiesUseCase = companiesUseCase,
        registrationThirdStepHandler = registrationThirdStepHandler,
        contextProvider = dsResourceProviderContext,
        copyLastApplicationUseCase = copyLastApplicationUseCase
    )
}
