/*
 * Shows a debt-payment web page inside a WebView, driven by the UI state of DebtPayViewModel. The
 * top-level screen collects that state, wraps its content in DsComposableNavigation, and passes it
 * to a handler that uses ScreenStateChooser to pick a progress, failure or content view. The
 * content view builds a configured WebView, attaches a DebtPayWebViewClient wrapped around the
 * same view model, and loads the URL carried in DebtPayUiData. Dismissing the failure dialog calls
 * back into the view model.
 */
package ru.dc.feature.debtPay.ui

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.debtPay.model.DebtPayUiData
import ru.dc.feature.debtPay.viewmodel.DebtPayViewModel
import ru.dc.feature.debtPay.viewmodel.DebtPayWebViewClient
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
fun DebtPayWebViewScreen(
    model: DebtPayViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
) {
    // Reading uiState.value inside the lambda below makes the screen recompose on each new state.
    val uiState = model.uiState.collectAsState()

    DsComposableNavigation(
        viewModel = model,
        navigationDirection = navigationDirection,
    ) {
        DebtPayWebViewScreenHandler(
            uiState = uiState.value,
            blockingScreenCallbacks = blockingScreenCallbacks,
            navigationDirection = navigationDirection,
            debtPayWebViewClient = DebtPayWebViewClient(model),
            dismissFailureDialog = {
                model.failureDialogDismiss()
            }
        )
    }

    // Tracks this screen on the analytics screen stack while it is visible
    ScreenEventByLifecycle(
        onCreate = { AnalyticEventsInitializer.stackScreen.push("DebtPayFragment") },
        onDestroy = { AnalyticEventsInitializer.stackScreen.pop() }
    )

}

@Composable
fun DebtPayWebViewScreenHandler(
    uiState: BaseUiState,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    debtPayWebViewClient: DebtPayWebViewClient,
    dismissFailureDialog: () -> Unit
) {
    ScreenStateChooser<DebtPayUiData>(
        uiState,
        content = {
            DebtPayWebViewContent(
                client = debtPayWebViewClient,
                data = it.data
            )
        },
        progress = { FullScreenProgressIndicator() },
        failure = {
            FailureScreen(
                it,
                navigationDirection,
                blockingScreenCallbacks,
                dismissFailureDialog
            )
        }
    )
}

@Composable
fun DebtPayWebViewContent(
    modifier: Modifier = Modifier,
    client: DebtPayWebViewClient,
    data: DebtPayUiData
) {
    // The factory runs once when the view enters composition, while update runs after creation and
    // again on later recompositions.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.builtInZoomControls = true
                // Pinch-zoom gestures stay active while the on-screen zoom buttons are hidden.
                settings.displayZoomControls = false
                settings.loadWithOverviewMode = true
                settings.allowFileAccess = true
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.domStorageEnabled = true
                webChromeClient = WebChromeClient()
                webViewClient = client
                // The layout params fill the parent, matching the fillMaxSize modifier applied
                // below.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Because update also calls loadUrl right after the factory runs, the first URL
                // can be requested twice.
                loadUrl(data.url)
            }
        },
        modifier = modifier.fillMaxSize(),
        update = {
            it.loadUrl(data.url)
        }
    )
}
