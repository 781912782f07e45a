package ru.dc.feature.correction.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.dc.feature.correction.model.CorrectionGuarantorData

/**
 * Обработчик флоу для обновления [CorrectionGuarantorData]
 *
 * @property model основная вью модель
 */
class GuarantorDataCollector(
    private val model: CorrectionViewModel,
) : FlowCollector<CorrectionGuarantorData> {

    override suspend fun emit(value: CorrectionGuarantorData) {
        // Each emission replaces the whole guarantor state. Nothing from the previous value is
        // merged in.
        model.correctionGuarantorDataStateFlow.value = value
    }
}
