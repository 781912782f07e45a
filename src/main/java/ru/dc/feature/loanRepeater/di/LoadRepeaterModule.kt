/*
 * Supplies a LoanRepeaterUseCase to the dependency graph by assembling it from seven collaborators
 * that the graph must already provide. The method only forwards them by name and holds no state of
 * its own.
 */
package ru.dc.feature.loanRepeater.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.commonFeature.companies.usecase.CompaniesUseCase
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.commonFeature.syncEvents.useCase.SyncEventUseCase
import ru.dc.feature.loanRepeater.handler.LoanRepeaterHandler
import ru.dc.feature.loanRepeater.usecase.LoanRepeaterUseCase

@Module
class LoadRepeaterModule {

    /**
     * There is no scope annotation, so each injection point that asks for the use case gets a
     * newly built instance. The handler parameter can be satisfied through LoanRepeaterHandler's
     * own injectable constructor.
     */
    @Provides
    fun provideLoanRepeaterUserCase(
        configUseCase: ConfigUseCase,
        cacheDataUseCase: CacheDataUseCase,
        companiesUseCase: CompaniesUseCase,
        syncEventUseCase: SyncEventUseCase,
        appSettingsUseCase: AppSettingsUseCase,
        loanRepeaterHandler: LoanRepeaterHandler,
        dsNavigationUseCase: DsNavigationUseCase,
    ) = LoanRepeaterUseCase(
        configUseCase = configUseCase,
        cacheDataUseCase = cacheDataUseCase,
        syncEventUseCase = syncEventUseCase,
        companiesUseCase = companiesUseCase,
        appSettingsUseCase = appSettingsUseCase,
        dsNavigationUseCase = dsNavigationUseCase,
        loanRepeaterHandler = loanRepeaterHandler
    )
}
