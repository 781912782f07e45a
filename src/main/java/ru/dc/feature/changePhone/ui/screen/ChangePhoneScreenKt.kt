/*
 * Renders a phone-change screen in Jetpack Compose. ChangePhoneScreen collects the view model's UI
 * state and wraps the handler in DsComposableNavigation, and ChangePhoneScreenHandler lets
 * ScreenStateChooser choose between the form, an empty progress slot and FailureScreen. The form
 * keeps the typed digits and the active mask in remembered state. It writes the stored number and
 * the error and enable flags straight into the UserChangePhoneData it receives, and the Next
 * button reads that enable flag. Both the button and the keyboard Done action call
 * validatePhoneNumber on the view model.
 */
package ru.dc.feature.changePhone.ui.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer

import ru.dc.R
import ru.dc.common.constants.PHONE_INPUT_LENGTH
import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.common.util.addPhoneCode
import ru.dc.common.util.replaceFirstCharPhoneWithMask
import ru.dc.feature.changePhone.model.data.UserChangePhoneData
import ru.dc.feature.changePhone.viewmodel.ChangePhoneViewModel
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.FooterWithContacts
import ru.dc.ui.compose.PhoneTextField
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

/**
 * Binds view-model actions to the UI: Next and Done call validatePhoneNumber, and dismissing the
 * failure dialog calls failureDialogDismiss. The contacts footer opens a tel: URI built from its
 * second argument and ignores the first.
 */
@Composable
fun ChangePhoneScreen(
    model: ChangePhoneViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit
){
    val uriHandler = LocalUriHandler.current
    // collectAsState makes this composable read each new value emitted by changeUiPhoneState and
    // recompose on it.
    val uiState by model.changeUiPhoneState.collectAsState()
    DsComposableNavigation(
        viewModel = model,
        navigationDirection = navigationDirection
    ) {
        ChangePhoneScreenHandler(
            state = uiState,
            blockingScreenCallbacks = blockingScreenCallbacks,
            onClickNextButton = { model.validatePhoneNumber() },
            onClickContacts = { _: String, value: String -> uriHandler.openUri("tel:$value") },
            navigationDirection = navigationDirection,
            dismissFailureDialog = { model.failureDialogDismiss() }
        )
    }
    // The name pushed on create is popped on destroy, so the analytics screen stack stays balanced
    // only if both lifecycle events fire.
    ScreenEventByLifecycle(
        onCreate = {
            AnalyticEventsInitializer.stackScreen.push("ChangePhoneFragment")
        },
        onDestroy = {
            AnalyticEventsInitializer.stackScreen.pop()
        }
    )
}

@Composable
fun ChangePhoneScreenHandler(
    state: BaseUiState,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    onClickNextButton: () -> Unit,
    onClickContacts: (String, String) -> Unit,
    navigationDirection: (NavigationDirection) -> Unit,
    dismissFailureDialog: () -> Unit
){
    // Nothing is drawn while loading, since the progress slot is empty; the content slot receives
    // it.data typed as UserChangePhoneData.
    ScreenStateChooser<UserChangePhoneData>(
        state = state,
        content = { ChangePhoneScreenContent(data = it.data,onClickNextButton = onClickNextButton, onClickContacts = onClickContacts) },
        progress = {},
        failure = {FailureScreen(failure = it,navigationDirection=navigationDirection, callbacks = blockingScreenCallbacks, onDismiss = dismissFailureDialog)}
    )
}

@Composable
fun ChangePhoneScreenContent(
    modifier: Modifier = Modifier,
    data: UserChangePhoneData,
    onClickNextButton : () -> Unit,
    onClickContacts: (String, String) -> Unit,
){
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = modifier
                .padding(top = 30.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                stringResource(R.string.change_phone_detail),
                modifier,
                color = colorResource(R.color.cl_767676),
                fontSize = 21.sp
            )
            with(data) {
                // The mask starts as the full pattern and phoneSize as 11 to match it; both are
                // remembered so they survive recomposition.
                var mask by remember { mutableStateOf("+# (###) ###-##-##") }
                var phoneSize by remember { mutableIntStateOf(11) }
                // phone stays empty until the first edit, so the field first shows phoneData.phone
                // from the incoming data.
                var phone by remember { mutableStateOf("") }
                // On each edit the callback takes the mask from the second part of
                // replaceFirstCharPhoneWithMask and cuts the input to PHONE_INPUT_LENGTH. It sets
                // the expected length and toggles enableEnterButton, then keeps the cut digits in
                // phone and stores their addPhoneCode form in phoneData.phone, so the shown and
                // stored values differ.
                PhoneTextField(
                    modifier = modifier
                        .padding(vertical = 20.dp),
                    phoneNumber = phone.ifEmpty { phoneData.phone },
                    mask,
                    phoneSize,
                    stringResource(R.string.auth_error),
                    isError = phoneData.phoneError,
                    onPhoneValueChange = { value ->
                        mask = value.replaceFirstCharPhoneWithMask().second
                        val s = value.take(PHONE_INPUT_LENGTH)
                        // The full mask expects 11 digits, any other mask 10
                        if (mask == "+# (###) ###-##-##") {
                            // For example, under the full mask a 10-digit entry leaves the button
                            // disabled and the 11th digit enables it. Under any other mask, 10
                            // digits already enable it.
                            phoneSize = 11
                            if (s.length == 11) {
                                enableEnterButton.isEnabled = true
                            } else {
                                // Any incomplete entry clears phoneError, while a full-length
                                // entry leaves the flag as it was.
                                phoneData.phoneError = false
                                enableEnterButton.isEnabled = false
                            }
                        } else {
                            // phoneSize tells PhoneTextField how many digits the current mask
                            // holds.
                            phoneSize = 10
                            if (s.length == 10) {
                                enableEnterButton.isEnabled = true
                            } else {
                                phoneData.phoneError = false
                                enableEnterButton.isEnabled = false
                            }
                        }
                        phone = s
                        phoneData.phone = phone.addPhoneCode()
                    },
                    onDone = { onClickNextButton() },
                    imeAction = ImeAction.Done)
            }
            // The footer is built from a fresh Modifier rather than the passed one, so the
            // caller's modifier does not reach its padding or centering.
            FooterWithContacts(modifier = Modifier
                .padding(top = 100.dp, bottom = 50.dp)
                .align(Alignment.CenterHorizontally), onClickContacts = onClickContacts)
        }
        // With SpaceBetween on the outer column, the form block, this spacer and the button row
        // are spread apart when the column has spare height.
        Spacer(modifier=modifier)
        // enabled reads the flag that the phone callback sets, so the button follows the length
        // check from the latest edit.
        Row(
            modifier = modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This runs the same validation as the keyboard Done action wired through
            // onDone.
            OutlinedButton(
                onClick = { onClickNextButton() },
                modifier = modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(3.9.dp)),
                enabled = data.enableEnterButton.isEnabled,
                border = BorderStroke(0.dp, Color.Transparent)

            ) {
                // The label chains vertical padding onto the passed modifier, so any modifier the
                // caller supplies is applied to this text as well.
                Text(
                    stringResource(R.string.btnNext),
                    modifier
                        .padding(vertical = 4.dp),
                    fontSize = 16.sp
                )
            }
        }

    }
}
