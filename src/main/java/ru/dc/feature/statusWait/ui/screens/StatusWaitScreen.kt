/*
 * Shows a waiting-status page for an application, driven by the view model's UI state.
 * StatusWaitScreen collects that state and hands it through DsComposableNavigation to
 * StatusWaitContentHandler, where ScreenStateChooser picks a spinner, the content or a failure
 * screen. Lifecycle events keep the analytics screen stack in step with visibility and reload
 * cached data each time the screen starts. StatusWaitContent renders one of two variants, chosen
 * by whether the wait status is the default one.
 */
package ru.dc.feature.statusWait.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.lifecycle.Lifecycle

import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer

import ru.dc.R
import ru.dc.common.events.ReviewEvent
import ru.dc.common.util.ComposableLifecycle
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.statusWait.ui.screens.components.StatusWaitEnrollBlock
import ru.dc.feature.statusWait.viewmodel.StatusWaitViewModel
import ru.dc.models.StatusWaitArg
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
fun StatusWaitScreen(
    model: StatusWaitViewModel = hiltViewModel(),
    finishActivity: () -> Unit,
    navigationDirection: (NavigationDirection) -> Unit,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    askReviewCallback: (ReviewEvent) -> Unit,
) {
    // The delegate reads the latest value, and each new emission of uiState recomposes everything
    // below.
    val uiState by model.uiState.collectAsState()
    DsComposableNavigation(model, navigationDirection) {
        StatusWaitContentHandler(
            uiState,
            blockingScreenCallbacks,
            navigationDirection,
            dismissFailureDialog = { model.failureDialogDismiss() },
        )
    }

    // ON_START pushes the screen name and ON_STOP pops it, so the analytics stack stays balanced
    // over each visible period. getDataFromCache runs on every start, including a return from the
    // background, and receives the review callback.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_START) {
            AnalyticEventsInitializer.stackScreen.push("fragment_status_wait_screen")
            model.getDataFromCache(askReviewCallback)
        }
        if (event == Lifecycle.Event.ON_STOP) {
            AnalyticEventsInitializer.stackScreen.pop()
        }
    }

    // With enabled set to true, this handler takes every back press, and the activity is finished
    // instead of the screen being popped.
    BackHandler(true, onBack = finishActivity)
}

@Composable
private fun StatusWaitContentHandler(
    state: BaseUiState,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    dismissFailureDialog: () -> Unit,
) {
    // The type argument lets the content lambda pass it.data straight through as a StatusWaitArg.
    ScreenStateChooser<StatusWaitArg>(
        state,
        progress = { CircularProgressIndicator() },
        content = {
            StatusWaitContent(
                Modifier,
                it.data,
            )
        },
        failure = {
            FailureScreen(
                it,
                navigationDirection,
                blockingScreenCallbacks,
                dismissFailureDialog,
            )
        },
    )
}

@Composable
fun StatusWaitContent(
    modifier: Modifier = Modifier,
    statusWaitArg: StatusWaitArg,
) {
    // The caller's modifier is reused as the base of every child, so whatever is passed in applies
    // to each child as well as to this column.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceAround,
    ) {
        // This spacer and the one at the end are extra items, so SpaceAround puts the content
        // block between them rather than against the top edge.
        Spacer(modifier.size(1.dp))
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The same isDefault check also picks the title, the description and the footer below,
            // so all four change together. The default status gets the timer image with the wait
            // and document-check texts, and any other status gets the enroll texts.
            Image(
                painter = painterResource(id = if (statusWaitArg.appWaitStatus.isDefault()) R.drawable.ic_timer_cmo else R.drawable.ic_waiting_time),
                contentDescription = null,
                modifier =
                    modifier
                        .testTag(stringResource(id = R.string.status))
                        .size(150.dp),
            )
            Text(
                text = stringResource(id = if (statusWaitArg.appWaitStatus.isDefault()) R.string.wait_bit else R.string.status_enroll_wait),
                modifier =
                    modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                    ),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 28.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier.size(15.dp))
            Text(
                text = stringResource(id = if (statusWaitArg.appWaitStatus.isDefault()) R.string.check_docs else R.string.status_enroll_describe),
                modifier =
                    modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier.size(15.dp))
            // Only the default status shows the extra wait text, and every other status shows
            // StatusWaitEnrollBlock in its place.
            if (statusWaitArg.appWaitStatus.isDefault()) {
                Text(
                    stringResource(id = R.string.wait_additional_text),
                    modifier.fillMaxWidth(),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                )
            } else {
                StatusWaitEnrollBlock(modifier)
            }
        }
        Spacer(modifier.size(1.dp))
    }
}
