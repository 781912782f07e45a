package ru.dc.feature.correction.viewmodel

import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.error.IdleError
import ru.dc.feature.correction.model.CorrectionUiData
import ru.dc.ui.state.BaseUiState

/**
 * Failure may be null (shown as IdleError). Data is kept either way, so an error never drops content.
 */
internal val uiContentCombiner: suspend (
    CorrectionUiData,
    Failure?
) -> BaseUiState.UiContent<CorrectionUiData> = {
        uiData: CorrectionUiData,
        error: Failure? ->
    BaseUiState.UiContent(
        data = uiData,
        showFailureDialog = error ?: IdleError
    )
}
