/*
 * Shows a payment page in a WebView inside a Compose screen driven by PaymentWebViewModel's UI
 * state. The outer composable collects that state and hands it to a handler that shows a progress
 * indicator, a failure screen or the WebView. On success, the String data is the URL to load. A
 * PaymentWebClient built around the model is set as the WebView's client, and lifecycle events
 * push and pop a screen name on the analytics stack.
 */
package ru.dc.feature.paymentWebView.ui.screen

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.paymentWebView.viewmodel.PaymentWebClient
import ru.dc.feature.paymentWebView.viewmodel.PaymentWebViewModel
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
internal fun PaymentWebViewScreen(
    model: PaymentWebViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit
) {
    // Each new state emitted by the model triggers recomposition, which re-runs the state chooser
    // below.
    val uiState by model.uiState.collectAsState()
    DsComposableNavigation(model, navigationDirection) {
        // A new PaymentWebClient is built each time this lambda runs, but the WebView only takes
        // the one passed when its factory runs.
        PaymentWebViewScreenHandler(
            state = uiState,
            paymentWebClient = PaymentWebClient(model),
            blockingScreenCallbacks = blockingScreenCallbacks,
            navigationDirection = navigationDirection,
            dismissFailureDialog = { model.failureDialogDismiss() },
        )
    }
    // Pushing on create and popping on destroy keeps one stack entry for this screen while it
    // exists.
    ScreenEventByLifecycle(
        onCreate = {
            AnalyticEventsInitializer.stackScreen.push("InstallmentPayWebView")
        },
        onDestroy = {
            AnalyticEventsInitializer.stackScreen.pop()
        }
    )
}

@Composable
private fun PaymentWebViewScreenHandler(
    state: BaseUiState,
    paymentWebClient: PaymentWebClient,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    dismissFailureDialog: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The String type argument makes screenContent.data the page URL passed to the WebView.
        ScreenStateChooser<String>(
            state = state,
            content = { screenContent -> PaymentWebViewContent(paymentWebClient = paymentWebClient, loadUrl = screenContent.data) },
            progress = { FullScreenProgressIndicator() },
            failure = { failure ->
                FailureScreen(
                    failure = failure,
                    navigationDirection = navigationDirection,
                    callbacks = blockingScreenCallbacks,
                    onDismiss = dismissFailureDialog
                )
            }
        )
    }
}

@Composable
fun PaymentWebViewContent(
    modifier: Modifier = Modifier,
    loadUrl: String,
    paymentWebClient: PaymentWebClient
) {
    // The factory builds and configures the WebView once, and update then calls loadUrl on it with
    // the current URL.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // Lets page scripts run and use DOM storage.
                settings.javaScriptEnabled = true
                // Pinch zoom is allowed, but the on-screen zoom buttons stay hidden.
                settings.builtInZoomControls = true
                settings.displayZoomControls = false
                // Zooms out so a page wider than the view fits its width.
                settings.loadWithOverviewMode = true
                settings.allowFileAccess = true
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.domStorageEnabled = true
                webChromeClient = WebChromeClient()
                // Page navigation callbacks go to the client that holds the view model.
                webViewClient = paymentWebClient
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        },
        update = {
            it.loadUrl(loadUrl)
        },
        modifier = modifier.fillMaxSize()
    )
}
