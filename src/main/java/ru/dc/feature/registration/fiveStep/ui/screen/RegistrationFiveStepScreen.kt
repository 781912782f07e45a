/*
 * Builds registration step five around RegistrationFiveStepViewModel. The screen collects the view
 * model's UI state and hands it to RegFiveStepContentHandler. That handler uses ScreenStateChooser
 * to pick the form, the wait screen, the progress content or a failure screen. User actions flow
 * back as view-model method references. Over the form the screen can show the card-only dialog
 * once, and it also registers itself in the analytics screen stack and makes Back finish the
 * activity.
 */
package ru.dc.feature.registration.fiveStep.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer

import ru.dc.R
import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.common.util.ifDebug
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.registration.fiveStep.model.FiveRegStepStepUiState
import ru.dc.feature.registration.fiveStep.model.StepFiveObtainMethodUiData
import ru.dc.feature.registration.fiveStep.model.StepFiveUiInputCallbacks
import ru.dc.feature.registration.fiveStep.ui.screen.components.FiveStepRadioButtons
import ru.dc.feature.registration.fiveStep.ui.screen.components.RowRadioButtonWithText
import ru.dc.feature.registration.fiveStep.viewmodel.RegistrationFiveStepViewModel
import ru.dc.feature.registration.fourthStep.ui.screen.components.AlertDialogSentCode
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.GreenButton
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.mainActivity.viewmodel.MainActivityViewModel
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

/**
 * Registration step five: how the money is received, to a card (number, expiry, bank) or in cash
 * at an office. With showCardOnlyDialog the user is first told that only the card is available.
 */
@Composable
fun RegistrationFiveStepScreen(
    viewModel: RegistrationFiveStepViewModel = hiltViewModel(),
    activityViewModel: MainActivityViewModel,
    showCardOnlyDialog: Boolean,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    finishActivity: () -> Unit,
    navigationDirection: (NavigationDirection) -> Unit
) {
    // Each new value of fiveStepUiState recomposes the screen and is passed unchanged to the
    // content handler.
    val uiState by viewModel.fiveStepUiState.collectAsState()
    // Saved across configuration changes and seeded from showCardOnlyDialog only on first
    // composition; once closed, the dialog stays closed even if the caller still passes true.
    var cardOnlyDialogVisible by rememberSaveable { mutableStateOf(showCardOnlyDialog) }

    DsComposableNavigation(viewModel, navigationDirection) {
        RegFiveStepContentHandler(
            baseUiState = uiState,
            blockingScreenCallbacks = blockingScreenCallbacks,
            navigationDirection = navigationDirection,
            callbacks = StepFiveUiInputCallbacks(viewModel::checkCardInput),
            onClickNextButton = viewModel::validateScreenData,
            onGenerateFakeData = viewModel::generateFakeDataForFiveRegStep,
            dismissFailureDialog = viewModel::failureDialogDismiss
        )
        // The dismiss callback stores whatever visibility the alert reports, while the button
        // always closes it.
        AlertDialogSentCode(
            description = stringResource(R.string.cvz_not_available),
            buttonText = stringResource(R.string.close),
            visible = cardOnlyDialogVisible,
            onDismissAlert = { cardOnlyDialogVisible = it },
            onClickButton = { cardOnlyDialogVisible = false }
        )
    }

    // The push and pop stay paired, so the analytics screen stack holds this name only while the
    // screen exists.
    ScreenEventByLifecycle(
        onCreate = { AnalyticEventsInitializer.stackScreen.push("fragment_reg_step_four_screen") },
        onDestroy = { AnalyticEventsInitializer.stackScreen.pop() }
    )

    // As on step six, Back finishes the activity instead of returning to an earlier step.
    val close = remember(finishActivity) { { finishActivity() } }
    // close is remembered with finishActivity as its key, so BackHandler keeps the same lambda
    // until the caller passes a different finishActivity.
    BackHandler(true, close)
}

/**
 * Receives the state and every callback as parameters and holds no view model; onGenerateFakeData
 * and dismissFailureDialog have defaults and can be omitted.
 */
@Composable
fun RegFiveStepContentHandler(
    baseUiState: BaseUiState,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    callbacks: StepFiveUiInputCallbacks,
    onClickNextButton: () -> Unit,
    onGenerateFakeData: () -> Unit = {},
    dismissFailureDialog: () -> Unit = {}
) {
    // The content slot receives it.data typed as StepFiveObtainMethodUiData. In the fallback slot
    // only ShowWaitState draws anything, namely the wait screen, and other states draw nothing
    // there. progress is lambda1, and a failure goes to FailureScreen together with
    // dismissFailureDialog.
    ScreenStateChooser<StepFiveObtainMethodUiData>(
        state = baseUiState,
        content = {
            RegFiveStepContent(
                viewData = it.data,
                callbacks = callbacks,
                onClickNextButton = onClickNextButton,
                onGenerateFakeData = onGenerateFakeData
            )
        },
        // The application is being checked: a wait screen replaces the form until polling ends.
        fallback = { state ->
            if (state is FiveRegStepStepUiState.ShowWaitState) RegFiveStepWaitContent()
        },
        progress = lambda1,
        failure = { failure ->
            FailureScreen(failure, navigationDirection, blockingScreenCallbacks, dismissFailureDialog)
        }
    )
}

/**
 * Renders the form from viewData and writes radio choices straight into viewData.radioButtons. The
 * Next button is enabled only while one of the two options is checked.
 */
@Composable
fun RegFiveStepContent(
    modifier: Modifier = Modifier,
    viewData: StepFiveObtainMethodUiData,
    callbacks: StepFiveUiInputCallbacks,
    onClickNextButton: () -> Unit,
    onGenerateFakeData: () -> Unit = {}
) {
    val radioButtons = viewData.radioButtons
    // Scrolls vertically so the card fields and the Next button stay reachable on short screens.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Double tap on the title fills the card with fake data in debug builds
        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .pointerInput(Unit) {
                    // pointerInput is keyed on Unit, so the tap detector is set up once and keeps
                    // running across recompositions.
                    detectTapGestures(onDoubleTap = { ifDebug { onGenerateFakeData() } })
                },
            text = stringResource(id = R.string.method_obtaining),
            fontSize = 28.sp
        )

        // Card option with its input fields
        FiveStepRadioButtons(
            stepFiveObtainMethodUiData = viewData,
            stepFiveUiInputCallbacks = callbacks
        )

        // Cash at an office, offered only when the cash channel is available for this user
        if (radioButtons.cvzRbEnabled) {
            // Selecting cash sets cvzRbChecked and clears cardRbChecked, which keeps the two
            // choices exclusive. The same string serves as both label and test tag.
            RowRadioButtonWithText(
                checked = radioButtons.cvzRbChecked,
                textValue = stringResource(R.string.receive_money_office),
                testTag = stringResource(R.string.receive_money_office),
                onClickRb = {
                    radioButtons.cvzRbChecked = true
                    radioButtons.cardRbChecked = false
                }
            )
        }

        // Example: with neither option checked, enabled is false. After a tap on the cash row,
        // cvzRbChecked is true and Next becomes enabled.
        GreenButton(
            modifier = Modifier.padding(vertical = 16.dp),
            buttonText = R.string.btnNext,
            enabled = radioButtons.cardRbChecked || radioButtons.cvzRbChecked,
            onClick = onClickNextButton
        )
    }
}

/**
 * Shown while the application is checked after the money channel was sent.
 */
@Composable
fun RegFiveStepWaitContent(modifier: Modifier = Modifier) {
    // Centres a timer picture, a large heading and an explanatory line, then draws lambda1 below
    // them. lambda1 is the same content ScreenStateChooser receives as progress.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_timer_cmo),
            contentDescription = null,
            modifier = Modifier.size(150.dp)
        )
        Text(
            text = stringResource(id = R.string.wait_bit),
            modifier = Modifier.padding(top = 16.dp),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 28.sp,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(id = R.string.wait_additional_text),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
        lambda1()
    }
}
