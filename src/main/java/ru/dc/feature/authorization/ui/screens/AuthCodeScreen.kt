/*
 * Draws the screen where the user enters the confirmation code sent to their phone. AuthCodeScreen
 * collects the view model's state flow and passes it, together with the model's handlers, through
 * DsComposableNavigation into AuthCodeScreenContentHandler. That handler uses ScreenStateChooser
 * to pick between the code form, an empty progress slot and FailureScreen. The form shows the
 * phone number, a code field that writes straight into data.codeData.code, resend and
 * change-number links and a confirm button, and it opens a hint dialog on first entry. Both the
 * keyboard's Done action and the confirm button call the same onCodeButtonClick handler.
 */
package ru.dc.feature.authorization.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import kotlin.text.take

import ru.dc.R
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.feature.authorization.model.AuthCodeUiData
import ru.dc.feature.authorization.viewmodel.AuthCodeViewModel
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.GreenButton
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
fun AuthCodeScreen(
        model: AuthCodeViewModel = hiltViewModel(),
        navigationDirection: (NavigationDirection) -> Unit,
) {
    // collectAsState recomposes this screen each time authCodeUiState emits, so every new state
    // reaches the handler below.
    val uiState by model.authCodeUiState.collectAsState()

    DsComposableNavigation(
            viewModel = model,
            navigationDirection = navigationDirection,
            slot = {
                AuthCodeScreenContentHandler(
                        uiState = uiState,
                        navigationDirection = navigationDirection,
                        onClickSendCodeAgain = model::onClickSendCodeAgain,
                        onCodeButtonClick = model::onCodeButtonClick,
                        onChangeNumber = model::onChangeNumber,
                        dismissFailureDialog = model::failureDialogDismiss,
                )
            }
    )
}

@Composable
fun AuthCodeScreenContentHandler(
        uiState: BaseUiState,
        navigationDirection: (NavigationDirection) -> Unit,
        onClickSendCodeAgain: (String) -> Unit,
        onCodeButtonClick: () -> Unit,
        onChangeNumber: () -> Unit,
        dismissFailureDialog: () -> Unit,
) {
    // The type argument fixes the content lambda's it.data as AuthCodeUiData. The progress slot is
    // empty, so nothing is drawn while loading.
    ScreenStateChooser<AuthCodeUiData>(
            state = uiState,
            content = {
                AuthCodeScreenContent(
                        data = it.data,
                        onCodeButtonClick= onCodeButtonClick,
                        onClickSendCodeAgain = onClickSendCodeAgain,
                        onChangeNumber = onChangeNumber,
                )
            },
            progress = {},
            failure = {
                FailureScreen(
                        failure = it,
                        navigationDirection = navigationDirection,
                        onDismiss = dismissFailureDialog,
                )
            }
    )
}

@Composable
fun AuthCodeScreenContent(
        modifier: Modifier = Modifier,
        data: AuthCodeUiData,
        onCodeButtonClick: () -> Unit,
        onClickSendCodeAgain: (String) -> Unit,
        onChangeNumber: () -> Unit,
) {
    // rememberSaveable keeps a dismissal across configuration changes and process restore. The
    // flag starts true, so the hint dialog opens on the first composition of the form.
    var codeWasSentDialogNeedShow by rememberSaveable { mutableStateOf(true) }
    val activation = data.activation
    // Clears activateUser on the activation object in place whenever the form is composed with the
    // flag set. The write goes directly to data.activation, not through Compose state.
    if (activation.activateUser) activation.activateUser = false

    // Once this flag turns false, the dialog is no longer composed.
    if (codeWasSentDialogNeedShow)
        CodeWasSentDialog(
                dismiss = { codeWasSentDialogNeedShow = false }
        )

    Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
                modifier = modifier.size(250.dp),
                painter = painterResource(id = R.drawable.ic_ds_logo),
                contentDescription = null
        )

        Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
        ) {
            // The phone string from data.phoneData is inserted into the auth_confirm_detail format
            // string.
            Text(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(start = 32.dp, end = 32.dp),
                    text = stringResource(R.string.auth_confirm_detail, data.phoneData.phone),
                    color = colorResource(id = R.color.cl_de767676),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
            )

            AuthCodePassword(
                    modifier = modifier,
                    data = data,
                    onDoneAction = onCodeButtonClick,
            )

            Column(
                    verticalArrangement = Arrangement.spacedBy(30.dp),
                    horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = modifier.size(8.dp))
                // Test users get no resend link. For everyone else, a tap passes the current phone
                // to onClickSendCodeAgain.
                if (!data.isTestUser) {
                    Text(
                            modifier = modifier
                                .clickable {
                                    onClickSendCodeAgain(data.phoneData.phone)
                                }
                                .padding(start = 32.dp),
                            text = stringResource(R.string.resend_password),
                            color = colorResource(id = R.color.cl_2a94ea),
                            fontWeight = FontWeight.Bold
                    )
                }
                // Takes no argument. The view model decides what changing the number means.
                Text(
                        modifier = modifier
                            .clickable { onChangeNumber() }
                            .padding(start = 32.dp),
                        text = stringResource(R.string.auth_change_phone),
                        color = colorResource(id = R.color.cl_2a94ea),
                        fontWeight = FontWeight.Medium
                )

                Spacer(modifier = modifier.size(8.dp))

                // Does the same thing as pressing Done in the code field, because both receive
                // onCodeButtonClick.
                AuthCodeButton(
                        modifier = modifier,
                        onCodeButtonClick = onCodeButtonClick
                )
            }
        }
    }
}

@Composable
fun AuthCodePassword(
        modifier: Modifier = Modifier,
        data: AuthCodeUiData,
        onDoneAction: () -> Unit,
) {
    // The property reference delegates reads and writes to data.codeData.code, so the typed code
    // is stored on the data object rather than in local state.
    var passwordInputText by data.codeData::code
    // onValueChange keeps only the first six characters. Pasting "12345678", for example, stores
    // "123456". The Number keyboard type only suggests digits; take does not strip other
    // characters.
    TextField(
            value = passwordInputText,
            onValueChange = {
                passwordInputText = it.take(6)
            },
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 32.dp, top = 20.dp, end = 32.dp),
            colors = textFieldWithSurfaceBackground(),
            keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = {
                onDoneAction()
            })
    )
}

@Composable
fun AuthCodeButton(
        modifier: Modifier = Modifier,
        onCodeButtonClick: () -> Unit,
) {
    // GreenButton receives the string resource id, not resolved text.
    GreenButton(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 32.dp, end = 32.dp, bottom = 32.dp),
            buttonText = R.string.btn_confirm,
            onClick = onCodeButtonClick
    )
}

@Composable
private fun CodeWasSentDialog(
        dismiss: () -> Unit
) {
    // A plain remember flag hides the dialog at once, in the same composition. The caller's
    // saveable flag, cleared through dismiss, is what keeps it hidden after recreation.
    var shouldShowDialog by remember { mutableStateOf(true) }
    if (shouldShowDialog) {
        // A tap outside the dialog and the OK button run the same steps: hide locally, then notify
        // the caller.
        AlertDialog(
                onDismissRequest = {
                    shouldShowDialog = false
                    dismiss()
                },
                confirmButton = {
                    TextButton(
                            onClick = {
                                shouldShowDialog = false
                                dismiss()
                            }
                    ) {
                        Text(stringResource(id = R.string.btn_ok))
                    }
                },
                text = { Text(stringResource(id = R.string.auth_test_user_code_hint)) },
                tonalElevation = 0.dp
        )
    }
}
