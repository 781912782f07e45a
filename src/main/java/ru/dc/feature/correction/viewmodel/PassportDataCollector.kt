package ru.dc.feature.correction.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.dc.feature.correction.model.CorrectionPassportData

/**
 * Обработчик флоу для обновления [CorrectionPassportData]
 *
 * @property model основная вью модель
 */
class PassportDataCollector(
    private val model: CorrectionViewModel,
) : FlowCollector<CorrectionPassportData> {

    override suspend fun emit(value: CorrectionPassportData) {
        // Each emission replaces the whole passport state. Nothing from the previous value is
        // kept.
        model.correctionPassportDataStateFlow.value = value
    }
}
