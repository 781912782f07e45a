/*
 * Renders the first registration step: it reads the view model's UI state and hands it, together
 * with view model actions as callbacks, to a state chooser that shows the step's form, a
 * full-screen progress indicator or a failure screen. The form is a scrollable column with a radio
 * block, a 16 dp gap and a checkbox block that holds the next button. A lifecycle hook pushes this
 * screen's analytics name on create, pops it on destroy, and calls screenRequestComplete on the
 * view model on dispose.
 */
package ru.dc.feature.registration.firstStep.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import ru.dc.R
import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.registration.firstStep.model.RegFirstStepScreenCombineData
import ru.dc.feature.registration.firstStep.ui.screens.components.RegFirstStepBlockWithCheckBox
import ru.dc.feature.registration.firstStep.ui.screens.components.RegFirstStepBlockWithRadio
import ru.dc.feature.registration.firstStep.viewmodel.RegFirstStepViewModel
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
fun RegistrationFirstStepScreen(
    model: RegFirstStepViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit
) {
    // The `by` delegate reads the latest value collected from the view model's flow, so the whole
    // screen recomposes each time uiState emits.
    val uiState by model.uiState.collectAsState()

    // The same navigation callback goes both to this wrapper and down to the failure screen, so
    // each can pass a direction out to the caller.
    DsComposableNavigation(
        viewModel = model,
        navigationDirection = navigationDirection
    ) {
        // View model functions are passed as method references, so the inner composables never
        // hold the view model and every click calls straight back into it.
        RegFirstStepContentHandler(
            state = uiState,
            onClickNextButton = model::goToSecondStep,
            blockingScreenCallbacks = blockingScreenCallbacks,
            navigationDirection = navigationDirection,
            dismissFailureDialog = model::failureDialogDismiss,
            generateFakeDataClick = model::generateFakeDataForFirstRegStep,
            spanClicked = model::openPdf
        )
    }

    // Every push on create is matched by a pop on destroy, so the screen stack stays balanced while
    // this screen is entered and left repeatedly.
    ScreenEventByLifecycle(
        onCreate = {
            AnalyticEventsInitializer.stackScreen.push("fragment_reg_step_one_screen")
        },
        onDestroy = {
            AnalyticEventsInitializer.stackScreen.pop()
        },
        onDispose = { model.screenRequestComplete() }
    )
}

@Composable
private fun RegFirstStepContentHandler(
    state: BaseUiState,
    onClickNextButton: () -> Unit,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    dismissFailureDialog: () -> Unit,
    generateFakeDataClick: () -> Unit,
    spanClicked: () -> Unit
) {
    // The type argument lets the content lambda read it.data as RegFirstStepScreenCombineData; the
    // other two lambdas supply the loading and failure renderings of the same state.
    ScreenStateChooser<RegFirstStepScreenCombineData>(
        state = state,
        content = {
            RegFirstStepContent(
                data = it.data,
                spanClicked = spanClicked,
                onClickNextButton = onClickNextButton,
                generateFakeDataClick = generateFakeDataClick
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

/**
 * Public, with a default modifier and only plain data and callbacks, so it can be rendered without
 * a view model.
 */
@Composable
fun RegFirstStepContent(
    modifier: Modifier = Modifier,
    data: RegFirstStepScreenCombineData,
    spanClicked: () -> Unit,
    onClickNextButton: () -> Unit,
    generateFakeDataClick: () -> Unit,
) {
    // Padding comes before fillMaxSize and verticalScroll, so the scrolling area sits inside the
    // 16 dp side inset; the test tag lets UI tests find this scroll container.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .testTag(stringResource(R.string.first_reg_scroll_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The wrapping lambda only forwards to generateFakeDataClick.
        RegFirstStepBlockWithRadio(data = data, generateFakeDataClick = { generateFakeDataClick() })
        Spacer(modifier = Modifier.size(16.dp))
        // Both the span click and the next-button click are handled inside this block, so the
        // step's only forward action starts here.
        RegFirstStepBlockWithCheckBox(
            data = data,
            spanClicked = spanClicked,
            onClickNextButton = onClickNextButton,
        )

    }

}
