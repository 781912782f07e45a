/*
 * Renders a PDF screen from the view model's state. PdfScreen collects uiState, reloads data
 * whenever the screen resumes, and keeps an analytics screen stack in step with the screen's
 * lifecycle. It passes the state through the navigation wrapper to PdfContentHandler, which picks
 * the progress, failure or content renderer. PdfContent hosts a PDFView that reads the stream
 * once, when the view is created.
 */
package ru.dc.feature.pdf.ui.screen

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import ds.libs.pdfviewer.PDFView
import ru.dc.common.util.ComposableLifecycle
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.pdf.model.PdfUiData
import ru.dc.feature.pdf.viewmodel.PdfViewModel
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
internal fun PdfScreen(
    model: PdfViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
) {
    // Each emission recomposes the screen, so state changes made by loadPdfData or
    // failureDialogDismiss reach PdfContentHandler.
    val uiState by model.uiState.collectAsState()
    // Loading runs on every ON_RESUME, not just the first, so returning to the screen fetches the
    // data again.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) model.loadPdfData()
        if (event == Lifecycle.Event.ON_CREATE) {
            // The push here and the pop on ON_DESTROY must stay paired, or the analytics stack
            // drifts.
            AnalyticEventsInitializer.stackScreen.push("fragment_pdf")
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            AnalyticEventsInitializer.stackScreen.pop()
        }
    }
    DsComposableNavigation(
        model,
        navigationDirection
    ) {
        // The dismiss lambda wraps the view model call, so the handler only takes plain state and
        // callbacks.
        PdfContentHandler(
            uiState = uiState,
            blockingScreenCallbacks = blockingScreenCallbacks,
            navigationDirection = navigationDirection,
            dismissFailureDialog = { model.failureDialogDismiss() }
        )
    }
}

@Composable
internal fun PdfContentHandler(
    uiState: BaseUiState,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    dismissFailureDialog: () -> Unit,
) {
    // Loading shows the full-screen progress, content shows the PDF, failures go to FailureScreen.
    ScreenStateChooser(
        state = uiState,
        progress = fullScreenProgressLambda,
        failure = {
            FailureScreen(
                it,
                navigationDirection = navigationDirection,
                callbacks = blockingScreenCallbacks,
                onDismiss = dismissFailureDialog
            )
        },
        content = pdfContentLambda
    )
}

@Composable
internal fun PdfContent(
    modifier: Modifier = Modifier,
    data: PdfUiData
) {
    // When inputStream is null the Box is left empty and no PDFView is created.
    Box(modifier = modifier.fillMaxSize()) {
        data.inputStream?.let { inputStream ->
            AndroidView(
                modifier = modifier,
                factory = {
                    PDFView(it, null).apply {
                        // MATCH_PARENT makes the PDFView fill the Box.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        // The factory runs only when the AndroidView is first created, so a later
                        // PdfUiData with a new stream does not reload an existing view.
                        fromStream(inputStream)
                            .load()
                    }
                }
            ) { view ->
            }
        }
    }
}
