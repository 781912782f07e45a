/*
 * Builds the phone-number login screen in Compose. AuthScreen collects the view model's UI state
 * and hands it, with view-model method references as callbacks, to AuthScreenContentHandler inside
 * DsComposableNavigation. AuthScreenContentHandler passes that state to ScreenStateChooser with a
 * content slot, an empty progress slot and a failure slot. The content shows either a full-screen
 * progress indicator or a form with a logo, a masked phone field, a hint and an enter button. The
 * mask, maximum length and typed text are kept in remembered state inside the form, and the stored
 * phone stays visible until something is typed.
 */
package ru.dc.feature.authorization.ui.screens

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle

import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer

import ru.dc.R
import ru.dc.common.constants.PHONE_INPUT_LENGTH
import ru.dc.common.util.ComposableLifecycle
import ru.dc.common.util.replaceFirstCharPhoneWithMask
import ru.dc.feature.authorization.model.AuthUiData
import ru.dc.feature.authorization.utils.handlePhoneData
import ru.dc.feature.authorization.viewmodel.AuthViewModel
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.GreenButton
import ru.dc.ui.compose.PhoneTextField
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

/**
 * Entry point; the view model is supplied by Hilt unless a caller passes one.
 */
@Composable
internal fun AuthScreen(
    model: AuthViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit
) {
    // Recomposes the screen each time authUiState emits a new value.
    val uiState by model.authUiState.collectAsState()

    // Enter and dismiss are passed as method references, so the content composables never hold the
    // view model itself.
    DsComposableNavigation(viewModel = model, navigationDirection = navigationDirection) {
        AuthScreenContentHandler(
            uiState = uiState,
            blockingScreenCallbacks = blockingScreenCallbacks,
            navigationDirection = navigationDirection,
            enterButtonOnClick = model::onPhoneNumberEntered,
            dismissFailureDialog = model::failureDialogDismiss
        )
    }

    // The three checks are independent and each fires only for its own lifecycle event.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // On every resume, including a return from another screen, the view model is asked
            // again whether the user is authorized.
            model.isAuthorized()
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // Pushed on create and popped on destroy, so the analytics screen stack stays balanced
            // for this screen.
            AnalyticEventsInitializer.stackScreen.push("fragment_auth_screen")
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            AnalyticEventsInitializer.stackScreen.pop()
            model.showUi()
        }
    }
}

@Composable
fun AuthScreenContentHandler(
    uiState: BaseUiState,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    enterButtonOnClick: () -> Unit,
    dismissFailureDialog: () -> Unit
) {
    // The progress slot is empty, so nothing is drawn while the state is loading.
    ScreenStateChooser<AuthUiData>(
        state = uiState,
        content = { data ->
            AuthScreenContent(
                data = data.data,
                enterButtonOnClick = enterButtonOnClick
            )
        },
        progress = {

        },
        failure = {
            FailureScreen(failure = it, navigationDirection, blockingScreenCallbacks, dismissFailureDialog)
        }
    )
}

/**
 * Stateless apart from the phone-field state it remembers; all actions go back through
 * enterButtonOnClick.
 */
@Composable
fun AuthScreenContent(
    modifier: Modifier = Modifier,
    data: AuthUiData,
    enterButtonOnClick: () -> Unit
) {
    // An authorized user gets only the progress indicator, so the form and its remembered state
    // are never composed.
    if (data.isAuthorizedUser) {
        FullScreenProgressIndicator()
    }else {
        // The caller's modifier is chained again in each child below, so anything set on it is
        // applied to every one of them.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceAround
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_ds_logo),
                contentDescription = null,
                modifier = modifier.size(250.dp)
            )

            Column(
                modifier = modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {

                // The mask has 11 '#' slots (1 + 3 + 3 + 2 + 2), the same count as the default
                // maxLength and the take(PHONE_INPUT_LENGTH) cap below.
                val mask = remember { mutableStateOf("+# (###) ###-##-##") }
                // Starts at 11 but is recomputed from handlePhoneData during composition or on
                // each edit.
                val maxLength = remember { mutableIntStateOf(11) }
                val userInputPhone = remember { mutableStateOf("") }

                // Until the user has typed anything, the stored phone is shown
                val userPhone : String = if (userInputPhone.value.isEmpty()) {
                    // While the typed text is empty, every recomposition recalculates the length
                    // from the stored phone; clearing the field to empty brings the stored phone
                    // back.
                    maxLength.intValue = data.handlePhoneData(mask = mask.value, value = data.phoneData.phone)
                    data.phoneData.phone
                } else {
                    userInputPhone.value
                }

                // Keyed on data so the lambda uses the current data when handlePhoneData is
                // called.
                val onValueChange = remember(data) {
                    { it: String ->
                        val phone = it.replaceFirstCharPhoneWithMask()
                        // Only the mask (second) from the pair is used; the text stored afterwards
                        // comes from the raw input, not from that pair.
                        mask.value = phone.second
                        val onlyDigitsPhone = it
                            .take(PHONE_INPUT_LENGTH)

                        // The length is derived from the new mask and the capped input, so the
                        // field limit follows each edit.
                        maxLength.intValue = data.handlePhoneData(mask = mask.value, value = onlyDigitsPhone)

                        userInputPhone.value = onlyDigitsPhone
                    }
                }

                val imeAction = ImeAction.Done
                val errorText = stringResource(id = R.string.auth_error)
                // Pressing Done on the keyboard calls the callback directly without clearing the
                // button's enabled flag.
                val onDone = remember(enterButtonOnClick) {
                    { enterButtonOnClick() }
                }

                // When phoneError is set, the field is marked as an error and shows the auth_error
                // text.
                PhoneTextField(
                    phoneNumber = userPhone,
                    mask = mask.value,
                    maxLength = maxLength.intValue,
                    phoneErrorText = errorText,
                    isError = data.phoneData.phoneError,
                    onPhoneValueChange = onValueChange,
                    imeAction = imeAction,
                    onDone = onDone,
                )
                Text(
                    text = stringResource(id = R.string.auth_sms_desc),
                    modifier = modifier.padding(top = 4.dp),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = modifier.size(64.dp))

                // On click the enabled flag is cleared on the shared data object before the
                // view-model callback runs, so any later composition that reads it draws the
                // button disabled.
                EnterAuthButton(
                    isEnabled = data.enableEnterButton.isEnabled,
                    enterButtonOnClick = {
                            data.enableEnterButton.isEnabled = false
                            enterButtonOnClick()
                    },
                    textId = R.string.auth_enter
                )
            }
        }
    }
}

/**
 * Full-width GreenButton with slightly rounded corners; the label is given as a string resource
 * id.
 */
@Composable
fun EnterAuthButton(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    enterButtonOnClick: () -> Unit,
    @StringRes textId: Int,
) {

    GreenButton(
        enabled = isEnabled,
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(3.9.dp)),
        buttonText = textId,
        onClick = enterButtonOnClick
    )
}
