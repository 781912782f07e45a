/*
 * Gathers three startup checks for the splash screen: policy acceptance from the splash handler,
 * the app version check through the config use case, and the authorization state through the auth
 * use case. Each one is a suspend call that returns the delegate's Either result, with a Failure
 * on the left.
 */
package ru.dc.feature.splashScreen.usecase

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.authorization.usecase.AuthUseCase
import ru.dc.feature.commonFeature.config.model.AppUpdateData
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase
import ru.dc.feature.splashScreen.handler.SplashHandler

class SplashUseCase @Inject constructor(
    private val splashHandler: SplashHandler,
    private val configUseCase: ConfigUseCase,
    private val authUseCase: AuthUseCase,
) {

    suspend fun getPolicyAcceptance(): Either<Failure, Boolean> = splashHandler.getPolicyAcceptance()

    suspend fun checkAppVersion(): Either<Failure, AppUpdateData> {
        // The version is checked without its build flavour suffix
        val currentVersion = "3.08.08-gms-site".substringBeforeLast('-')
        return configUseCase.checkAppVersion(currentVersion)
    }

    suspend fun isAuthorized(): Either<Failure, Boolean> = authUseCase.isAuthorized()
}
