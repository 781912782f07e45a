/*
 * Shows a status screen whose view model state decides between a loading indicator, a failure
 * screen and the main content. StatusActionScreen collects the model's UI state and hands it to
 * StatusActionContentHandler, which picks the matching UI. The content's button calls the model's
 * getOfferWmp, and dismissing a failure calls failureDialogDismiss, so state changes flow back
 * through the same collected state. DsComposableNavigation receives the same model and navigation
 * callback, and the system back press closes the whole activity.
 */
package ru.dc.feature.statusAction.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.R
import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.statusAction.model.StatusActionData
import ru.dc.feature.statusAction.viewmodel.StatusActionViewModel
import ru.dc.models.analyticEvents.ScreenAndUserTypeEvent
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.GreenButton
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

/**
 * The model defaults to a Hilt-provided instance, so callers pass one only to substitute it, for
 * example in tests.
 */
@Composable
internal fun StatusActionScreen(
    model: StatusActionViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    finishActivity: () -> Unit
) {
    // Reading uiState through the delegate makes this composable recompose whenever actionUiState
    // emits a new value.
    val uiState by (model.actionUiState.collectAsState())
    DsComposableNavigation(
        viewModel = model,
        navigationDirection = navigationDirection,
    ) {
        // Method references let the handler and the content stay free of the view model.
        StatusActionContentHandler(
            state = uiState,
            blockingScreenCallbacks = blockingScreenCallbacks,
            navigationDirection = navigationDirection,
            onButtonClick = model::getOfferWmp,
            dismissFailureDialog = model::failureDialogDismiss
        )
    }

    // Always enabled, so back finishes the activity instead of returning to an earlier
    // destination.
    BackHandler(true) { finishActivity() }
}

@Composable
private fun StatusActionContentHandler(
    state: BaseUiState,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    onButtonClick: () -> Unit,
    dismissFailureDialog: () -> Unit,
) {
    // The type argument fixes the data carried by UiContent, so content.data below is
    // StatusActionData without a cast.
    ScreenStateChooser<StatusActionData>(
        state = state,
        content = { content: BaseUiState.UiContent<StatusActionData> ->
            StatusActionContent(
                statusActionData = content.data,
                onButtonClick = onButtonClick
            )
        },
        progress = { FullScreenProgressIndicator() },
        failure = { failure: Failure ->
            FailureScreen(
                failure = failure,
                navigationDirection = navigationDirection,
                callbacks = blockingScreenCallbacks,
                onDismiss = dismissFailureDialog
            )
        }
    )
}

/**
 * Public and stateless, so it can be shown with any StatusActionData and click handler.
 */
@Composable
fun StatusActionContent(
    modifier: Modifier = Modifier,
    statusActionData: StatusActionData,
    onButtonClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The test tag reuses the title's string, so a test can find the image by that text.
        Image(
            painter = painterResource(id = R.drawable.ic_good),
            contentDescription = "",
            modifier = modifier
                .testTag(stringResource(id = R.string.status_good))
                .padding(top = 39.dp)
                .size(200.dp)
        )
        Text(
            text = stringResource(id = R.string.status_good),
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 26.dp),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 26.sp,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(id = R.string.status_good_describe),
            modifier = modifier
                .padding(top = 30.dp),
            fontSize = 20.sp,
            textAlign = TextAlign.Center
        )
        // The two padding calls stack: 40.dp on top, then 32.dp on each side inside the Column's
        // 8.dp.
        GreenButton(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
                .padding(horizontal = 32.dp),
            buttonText = R.string.offerta,
            onClick = { onButtonClick() }
        )
    }

    // Logs once when the lifecycle reaches create, not on every recomposition, with the repeat
    // user flag taken from the displayed data.
    ScreenEventByLifecycle(
        onCreate = {
            AnalyticEventsInitializer.eventLogger.sendRootEvent(
                ScreenAndUserTypeEvent(
                    "status_action_approved_screen",
                    statusActionData.isRepeatUser
                )
            )
        }
    )
}
