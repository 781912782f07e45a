package ru.dc.ui.state

import com.lanlatix.ocmbaseapp.errors.failure.Failure

/**
 * Builds the screen state from a screen's data, its failure and progress flag: UiProgress while
 * [showProgress] is set, otherwise UiContent with [uiData] and [uiFailure] (IdleError for none).
 * [isEnabledButton] is already part of the screen data; it is taken so call sites can name it.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T> DsBaseUiState(
    isEnabledButton: Boolean,
    showProgress: Boolean,
    uiFailure: Failure,
    uiData: T,
): BaseUiState =
    if (showProgress) BaseUiState.UiProgress
    else BaseUiState.UiContent(data = uiData, showFailureDialog = uiFailure)
