package ru.dc.feature.splashScreen.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure

/**
 * Интерфейс обработчика
 *
 */
interface SplashHandler {

    /**
     * Проверить, не принята ли политика
     *
     * @return true, если политика ещё не принята
     */
    suspend fun getPolicyAcceptance(): Either<Failure, Boolean>
}
