/*
 * Shows the policy text as HTML in a WebView and, until the policy is accepted, an accept button
 * under it. PolicyScreen collects the view model's UI state and passes it to PolicyContentHandler.
 * That handler uses ScreenStateChooser to show the policy content, an empty progress slot or a
 * failure screen. An accept click calls setAcceptedPolicy(true) on the view model, and dismissing
 * a failure calls failureDialogDismiss. Lifecycle callbacks push and pop an analytics screen name.
 */
package ru.dc.feature.policy.ui.screen

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import ru.dc.R
import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.policy.model.PolicyModel
import ru.dc.feature.policy.viewmodel.PolicyViewModel
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.GreenButton
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
fun PolicyScreen(
    modifier: Modifier = Modifier,
    model: PolicyViewModel = hiltViewModel(),
    navigationDirection: (NavigationDirection) -> Unit
) {
    // collectAsState recomposes this screen whenever the view model emits a new state, so the
    // handler always receives the current value.
    val uiState by model.policyUiState.collectAsState()

    DsComposableNavigation(
        viewModel = model,
        navigationDirection = navigationDirection,
    ) {
        // The button only ever sends true, and this lambda forwards that value to the view model
        // unchanged.
        PolicyContentHandler(
            modifier = modifier,
            state = uiState,
            navigationDirection = navigationDirection,
            onClickAccept = {
                model.setAcceptedPolicy(it)
            },
            dismissFailureDialog = {
                model.failureDialogDismiss()
            }
        )
    }

    // Every push on create needs the pop on destroy, so the screen stack stays balanced.
    ScreenEventByLifecycle(
        onCreate = {
            AnalyticEventsInitializer.stackScreen.push("fragment_policy_screen")
        },
        onDestroy = {
            AnalyticEventsInitializer.stackScreen.pop()
        }
    )
}

@Composable
fun PolicyContentHandler(
    modifier: Modifier = Modifier,
    state: BaseUiState,
    navigationDirection: (NavigationDirection) -> Unit,
    onClickAccept: (isAccept: Boolean) -> Unit,
    dismissFailureDialog: () -> Unit
) {
    // The progress slot is empty, so nothing is drawn while the state is loading.
    ScreenStateChooser<PolicyModel>(
        state = state,
        content = { content ->
            PolicyContent(
                modifier = modifier,
                model = content.data,
                onClickAccept = onClickAccept
            )
        },
        progress = { },
        failure = { failure ->
            FailureScreen(
                failure = failure,
                navigationDirection = navigationDirection,
                onDismiss = {
                    dismissFailureDialog()
                }
            )
        }
    )
}

@Composable
fun PolicyContent(
    modifier: Modifier = Modifier,
    model: PolicyModel,
    onClickAccept: (isAccept: Boolean) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The factory builds the WebView only once, but update runs on later recompositions and
        // reloads the same resource each time.
        AndroidView(
            factory = { context ->
                val webView = WebView(context)
                webView.apply {
                    // MATCH_PARENT fills the parent, and the Compose modifier's weight(1f) gives
                    // the WebView the height the button does not use.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // A plain WebViewClient makes link clicks load inside this WebView instead of
                    // being passed to another app.
                    webViewClient = WebViewClient()
                    // With JavaScript off, the policy HTML is shown only as static markup.
                    settings.javaScriptEnabled = false
                    loadDataWithBaseString(this)
                }
            },
            update = {
                loadDataWithBaseString(it)
            },
            modifier = modifier
                .testTag(stringResource(id = R.string.policy_text))
                .fillMaxWidth()
                .weight(1f)
        )
        // When a new state has isAcceptedPolicy set to true, the button animates out and the
        // WebView takes the freed space.
        AnimatedVisibility(
            visible = !model.isAcceptedPolicy
        ) {
            GreenButton(
                modifier = modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                buttonText = R.string.button_text_accept,
                onClick = {
                    onClickAccept(true)
                }
            )
        }
    }
}

// Loads the policy HTML from string resources into the WebView
private fun loadDataWithBaseString(view: WebView) {
    // The string resource is passed as text/html in UTF-8. With a null base URL, relative links in
    // the markup have no base to resolve against.
    view.loadDataWithBaseURL(
        null,
        view.resources.getString(R.string.policy_text),
        "text/html",
        "UTF-8",
        null
    )
}
