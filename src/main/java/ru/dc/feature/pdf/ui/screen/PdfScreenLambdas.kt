/*
 * Keeps the content and loading composables as values, so a state-driven screen can invoke them
 * instead of writing lambdas inline.
 */
package ru.dc.feature.pdf.ui.screen

import androidx.compose.runtime.Composable
import ru.dc.feature.pdf.model.PdfUiData
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.state.BaseUiState

internal val pdfContentLambda: @Composable (BaseUiState.UiContent<PdfUiData>) -> Unit =
    { state ->
        PdfContent(data = state.data)
    }

internal val fullScreenProgressLambda: @Composable () -> Unit =
    {
        FullScreenProgressIndicator()
    }
