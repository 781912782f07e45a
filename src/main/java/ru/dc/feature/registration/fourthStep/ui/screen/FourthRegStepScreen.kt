/*
 * Renders the registration step where the user enters an activation code received by SMS.
 * FourthRegStepScreen collects the view model's UI state and bundles methods from the screen and
 * activity view models into FourthUiClickCallbacks. It passes both to RegFourthStepContentHandler,
 * which shows the content, a loading screen or a FailureScreen depending on that state.
 * RegFourthStepContent draws the title, the description with the phone number, the code field, two
 * clickable links, the button and the sent-code alert. The alert's visibility and the activation
 * flag are mutable fields on the UI data, and the composables reset those fields themselves after
 * acting on them.
 */
package ru.dc.feature.registration.fourthStep.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer

import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.registration.fourthStep.model.FourthRegStepUiData
import ru.dc.feature.registration.fourthStep.model.FourthUiClickCallbacks
import ru.dc.feature.registration.fourthStep.model.StepFourthShowAlertData
import ru.dc.feature.registration.fourthStep.ui.screen.components.AlertDialogSentCode
import ru.dc.feature.registration.fourthStep.ui.screen.components.FourthRegStepButton
import ru.dc.feature.registration.fourthStep.ui.screen.components.FourthStepSmsTextField
import ru.dc.feature.registration.fourthStep.viewmodel.FourthRegStepViewModel
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.mainActivity.viewmodel.MainActivityViewModel
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

/**
 * Both view models default to Hilt-provided instances, and DsComposableNavigation wraps the
 * content, taking the screen view model and the navigation lambda.
 */
@Composable
fun FourthRegStepScreen(
    viewModel: FourthRegStepViewModel = hiltViewModel(),
    activityViewModel: MainActivityViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit
) {
    // collectAsState without an initial value needs a StateFlow, so every new value it emits
    // recomposes the handler below.
    val uiState by viewModel.fourthStepUiState.collectAsState()

    DsComposableNavigation(
        viewModel, navigationDirection
    ) {
        // The callbacks are built inside the navigation content lambda as method references, so
        // the content composables call into the view models without holding them.
        val onClickCallbacks = FourthUiClickCallbacks(
            viewModel::validateActivationCode,
            viewModel::onClickChangePhone,
            viewModel::sendCode,
            activityViewModel::isAuthorizedUser
        )

        RegFourthStepContentHandler(
            uiState,
            blockingScreenCallbacks,
            navigationDirection,
            onClickCallbacks, viewModel::failureDialogDismiss
        )
    }

    // Creation pushes the screen name and destruction pops it, so the shared screen stack stays
    // balanced while this screen is shown.
    ScreenEventByLifecycle(
        onCreate = {
            AnalyticEventsInitializer.stackScreen.push("fragment_activation_screen")
        },
        onDestroy = {
            AnalyticEventsInitializer.stackScreen.pop()
        },
    )
}

/**
 * Holds no state of its own: the UI state, the callbacks and the failure-dismiss action all come
 * in as parameters from FourthRegStepScreen.
 */
@Composable
fun RegFourthStepContentHandler(
    uiState: BaseUiState,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    onClickCallbacks: FourthUiClickCallbacks,
    dismissFailureDialog: () -> Unit
) {
    // The type argument tells ScreenStateChooser which data type to expect in the content branch,
    // which is why uiContent.data can be handed on as FourthRegStepUiData.
    ScreenStateChooser<FourthRegStepUiData>(
        state = uiState,
        content = { uiContent ->
            RegFourthStepContent(
                data = uiContent.data,
                callbacks = onClickCallbacks
            )
        },
        progress = LoadingScreen,
        failure = { failure ->
            FailureScreen(
                failure,
                navigationDirection,
                blockingScreenCallbacks,
                dismissFailureDialog
            )
        }
    )
}

@Composable
fun RegFourthStepContent(
    modifier: Modifier = Modifier,
    data: FourthRegStepUiData,
    callbacks: FourthUiClickCallbacks
) {
    // The alert is emitted before the scrolling Column and outside it, so it is not part of the
    // scrolled layout.
    ShowAlertSentCode(data = data.showAlertSentCode)
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.SpaceAround
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(bottom = 13.dp),
                text = stringResource(ru.dc.R.string.activation_title),
                textAlign = TextAlign.Start,
                fontSize = 31.sp
            )
            Text(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 26.dp),
                text = data.descriptionWithPhoneNumber,
                textAlign = TextAlign.Start,
                fontSize = 18.sp
            )
            // The code field and FourthRegStepButton at the bottom both receive the same
            // activationCodeField object, so they read one shared source for the entered code.
            FourthStepSmsTextField(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 13.dp),
                data = data.activationCodeField
            )

            // The click area spans the full width because clickable comes after fillMaxWidth and
            // the top padding.
            Text(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 26.dp)
                    .clickable { callbacks.onClickSendAgain.invoke() },
                text = stringResource(ru.dc.R.string.send_again),
                color = MaterialTheme.colorScheme.primary,
                fontStyle = FontStyle.Normal,
                textAlign = TextAlign.Start,
                fontSize = 16.sp
            )

            Text(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 26.dp)
                    .clickable { callbacks.onClickChangePhoneNumber.invoke() },
                text = stringResource(ru.dc.R.string.change_phone_number),
                color = MaterialTheme.colorScheme.primary,
                fontStyle = FontStyle.Normal,
                textAlign = TextAlign.Start,
                fontSize = 16.sp
            )
        }
        // A fixed 100 dp gap keeps the button below the links; the Column scrolls when the content
        // is taller than the screen.
        Spacer(modifier = modifier.size(100.dp))
        FourthRegStepButton(data = data.activationCodeField, onClickCallbacks = callbacks)
    }

    // This check runs during composition rather than inside an effect. Writing false right after
    // the call is what stops a later recomposition with the same data from calling
    // authorizationUser a second time.
    if (data.activation.activateUser) {
        callbacks.authorizationUser();
        data.activation.activateUser = false
    }
}

/**
 * Visibility comes from data.showAlert, and the message text comes from the resource id in
 * data.textValueInt.
 */
@Composable
fun ShowAlertSentCode(
    modifier: Modifier = Modifier,
    data: StepFourthShowAlertData
){
    AlertDialogSentCode(
        modifier = modifier,
        description = stringResource(id = data.textValueInt),
        buttonText = stringResource(ru.dc.R.string.close),
        visible = data.showAlert,
        onDismissAlert = {
            data.showAlert = false
        },
        onClickButton = {
            data.showAlert = false
        }
    )
}
