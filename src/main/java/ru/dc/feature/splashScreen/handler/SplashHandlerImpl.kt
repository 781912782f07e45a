package ru.dc.feature.splashScreen.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.appsettings.AppSettingsUseCase

/**
 * Реализация интерфейса обработчика
 *
 * @property appSettingsUseCase юзкейс для работы с таблицой настроек
 */
 class SplashHandlerImpl @Inject constructor(
    private val appSettingsUseCase: AppSettingsUseCase

) : SplashHandler {

    /**
     * Проверить, не принята ли политика
     *
     * @return true, если политика ещё не принята
     */
    override suspend fun getPolicyAcceptance(): Either<Failure, Boolean> {
        // A Failure passes through unchanged; the flag is negated because true here means the
        // policy is not yet accepted.
        return appSettingsUseCase.getAppSettings().map {
            !it.acceptPolicy
        }
    }
}
