package ru.dc.feature.correction.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.dc.feature.correction.model.CorrectionUiData
import ru.dc.ui.state.BaseUiState

/**
 * Обработчик флоу для обновления [CorrectionUiData]
 *
 * @property model основная вью модель
 */
class UiContentCollector(
    private val model: CorrectionViewModel,
) : FlowCollector<BaseUiState.UiContent<CorrectionUiData>> {

    override suspend fun emit(value: BaseUiState.UiContent<CorrectionUiData>) {
        // Writes the view model's underscored backing state directly, so that state must stay
        // visible to this class.
        model._correctionUiState.value = value
    }

}
