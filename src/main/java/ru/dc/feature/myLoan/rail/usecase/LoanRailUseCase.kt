/*
 * Combines three other use cases behind one entry point for the loan rail screen. The step lookup
 * and the calculator-flag save pass straight through. The agreement request first reads the stored
 * token and then calls the agreement use case with it. Nothing is stored here, so the methods can
 * be called in any order.
 */
package ru.dc.feature.myLoan.rail.usecase

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.appsettings.AppSettings
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.feature.commonFeature.lastActiveAgreement.usecase.LastActiveAgreementUseCase
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.network.request.Token
import ru.dc.ui.navigation.navDirection.NavigationDirection

class LoanRailUseCase @Inject constructor(
    private val lastActiveAgreementUseCase: LastActiveAgreementUseCase,
    private val userDataUseCase: UserDataUseCase,
    private val dsNavigationUseCase: DsNavigationUseCase,
    private val appSettingsUseCase: AppSettingsUseCase
) {
    suspend fun getLocalCurrentStepObject(): Either<Failure, NavigationDirection> {
        return dsNavigationUseCase.getLocalCurrentStepObject()
    }

    suspend fun postLastActiveAgreement(): Either<Failure, AgreementData> {
        // Only a failure from the agreement call reaches the caller; a failure to read the token
        // never does.
        return lastActiveAgreementUseCase.postLastActiveAgreement(
            // Falls back to an empty token when it cannot be read
            token = userDataUseCase.getToken().fold(
                ifLeft = { Token("") },
                ifRight = { it }
            )
        )
    }

    /**
     * Returns the updated settings, or a failure, exactly as the settings use case reports them.
     */
    suspend fun saveNeedUpdateCalcArg(needUpdateCalc: Boolean): Either<Failure, AppSettings> {
        return appSettingsUseCase.saveNeedUpdateCalcArg(needUpdateCalc)
    }
}
