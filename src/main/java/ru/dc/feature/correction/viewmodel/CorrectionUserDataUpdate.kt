package ru.dc.feature.correction.viewmodel

import kotlinx.coroutines.CoroutineScope
import ru.dc.models.application.ApplicationData

/**
 * Обработчик для обновления [ApplicationData] пользователя
 */
internal fun userDataUpdate(
    model: CorrectionViewModel,
    userApplicationData: ApplicationData,
): suspend CoroutineScope.() -> Unit =
    {
        model.updateUserApplicationData(userApplicationData)
    }
