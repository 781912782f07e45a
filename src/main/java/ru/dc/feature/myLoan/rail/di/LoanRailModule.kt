/*
 * Defines a Dagger provider that builds the loan rail use case from four injected use cases: last
 * active agreement, user data, navigation by status and app settings.
 */
package ru.dc.feature.myLoan.rail.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.lastActiveAgreement.usecase.LastActiveAgreementUseCase
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.myLoan.rail.usecase.LoanRailUseCase

@Module
class LoanRailModule {

    /**
     * This provider has no scope annotation, so Dagger calls it for every injection of
     * LoanRailUseCase, and each request gets a new instance.
     */
    @Provides
    fun provideLoanRailUseCase(
        lastActiveAgreementUseCase: LastActiveAgreementUseCase,
        userDataUseCase: UserDataUseCase,
        dsNavigationUseCase: DsNavigationUseCase,
        appSettingsUseCase: AppSettingsUseCase
    ): LoanRailUseCase {
        return LoanRailUseCase(
            lastActiveAgreementUseCase = lastActiveAgreementUseCase,
            userDataUseCase = userDataUseCase,
            dsNavigationUseCase = dsNavigationUseCase,
            appSettingsUseCase = appSettingsUseCase
        )
    }

}
