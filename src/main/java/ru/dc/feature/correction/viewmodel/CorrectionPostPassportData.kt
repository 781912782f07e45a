package ru.dc.feature.correction.viewmodel

/**
 * Действие после отправки паспортных данных: сохранение аргументов и переход дальше
 */
internal fun postPassportDataAction(
    model: CorrectionViewModel,
): suspend () -> Unit =
    {
        model.saveDataArgAndNavigate()
    }
