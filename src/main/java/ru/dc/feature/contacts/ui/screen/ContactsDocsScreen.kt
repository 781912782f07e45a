/*
 * Shows a documents page in a WebView, using a URL taken from the view model's UI state.
 * ContactsDocsScreen collects that state and passes it to ContactsDocsContentHandler. The handler
 * shows a progress indicator, the web content, or a failure screen whose dismissal calls back into
 * the view model. ContactsDocsContent keeps a loading flag that the WebView's chrome client clears
 * when page progress reaches 100, and the view stays hidden until then.
 */
package ru.dc.feature.contacts.ui.screen

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import ru.dc.common.util.visible
import ru.dc.feature.contacts.model.ContactsDocsData
import ru.dc.feature.contacts.viewModel.ContactsDocsViewModel
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
fun ContactsDocsScreen(
    model: ContactsDocsViewModel = hiltViewModel(),
    navigationDirection: (NavigationDirection) -> Unit
) {
    // collectAsState recomposes the screen each time the view model emits a new state.
    val uiState: BaseUiState by model.contactsDocsUiState.collectAsState()
    DsComposableNavigation(
        viewModel = model,
        navigationDirection = navigationDirection,
        slot = {
            ContactsDocsContentHandler(
                uiState = uiState,
                navigationDirection = navigationDirection,
                dismissFailureDialog = { model.failureDialogDismiss() }
            )
        }
    )
}

@Composable
fun ContactsDocsContentHandler(
    uiState: BaseUiState,
    navigationDirection: (NavigationDirection) -> Unit,
    dismissFailureDialog:() -> Unit,
) {
    // The String type argument means a success state carries the document URL as its data.
    ScreenStateChooser<String>(
        state = uiState,
        progress = {
             FullScreenProgressIndicator()
        },
        content = { state ->
            ContactsDocsContent(state.data)
        },
    ) { error ->
        FailureScreen(
            failure = error,
            navigationDirection = navigationDirection,
            onDismiss = dismissFailureDialog
        )
    }
}

@Composable
fun ContactsDocsContent(urlDocuments: String) {
    // remember keeps the flag across recompositions. It starts true, so the WebView is hidden
    // until the first load finishes.
    val showProgress = remember { mutableStateOf(true) }
    // This wrapper is rebuilt on every recomposition, but its callback writes into the remembered
    // state, so the loading flag survives.
    val data = ContactsDocsData(
        argument = urlDocuments,
        isLoading = showProgress.value,
        loadingFinish = { showProgress.value = it },
    )

    ConstraintLayout {
        val (htmlContainer) = createRefs()

        // factory builds the WebView once and already loads the URL, while update calls loadUrl
        // with the same URL again.
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .visible(!data.isLoading)
                .constrainAs(htmlContainer) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            factory = { context ->
                initWebView(context, data)
            },
            update = { webView ->
                webView.loadUrl(data.argument)
            }
        )
    }
}

private fun initWebView(context: Context, data: ContactsDocsData): WebView {
    val webView = WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Intermediate values such as 10 or 60 are ignored. Only 100 passes false, which
                // recomposes ContactsDocsContent and makes the view visible.
                if (newProgress == 100) {
                    data.loadingFinish.invoke(false)
                }
            }
        }
        // With JavaScript off, page scripts do not run, so only the static document content is
        // rendered.
        settings.javaScriptEnabled = false
        loadUrl(data.argument)
    }
    return webView
}
