/*
 * Shows a screen where the user reads agreement text with tappable document links, types an SMS
 * code, confirms it, or asks for the code again. SignAgreementScreen collects the view model's
 * uiState and passes it to a handler. Along with it go view-model method references bundled into
 * SignAgreementCallbacks. The handler lets ScreenStateChooser pick between the content and a
 * FailureScreen. The content builds the paragraph with buildSignAgreementText, and link taps pass
 * through extractTag so the view model receives only the link's tag string. The SMS field is
 * controlled: it displays the value held in state, and edits reach that state only through
 * onActivationCodeChange.
 */
package ru.dc.feature.signAgreement.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import ru.dc.R
import ru.dc.compose.DS2Theme
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.signAgreement.model.SignAgreementCallbacks
import ru.dc.feature.signAgreement.model.SignAgreementCheckboxState
import ru.dc.feature.signAgreement.model.SignAgreementUiComponentsState
import ru.dc.feature.signAgreement.model.SignAgreementUiData
import ru.dc.feature.signAgreement.viewmodel.SignAgreementViewModel
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.GreenButton
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState
import com.lanlatix.ocmbaseapp.errors.failure.Failure

/**
 * Entry point; the view model defaults to a Hilt-provided instance, so callers normally pass only
 * the navigation lambda, which is handed both to DsComposableNavigation and to the failure screen.
 */
@Composable
fun SignAgreementScreen(
    model: SignAgreementViewModel = hiltViewModel(),
    navigationDirection: (NavigationDirection) -> Unit,
) {
    // Collecting as state makes the screen recompose whenever the view model publishes a new
    // uiState.
    val state by model.uiState.collectAsState()

    DsComposableNavigation(
        viewModel = model,
        navigationDirection = navigationDirection,
    ) {
        // Every user action is routed to a view-model method here, so the content composables hold
        // no logic of their own beyond input length checks and keyboard handling.
        SignAgreementScreenHandler(
            state = state,
            navigationDirection = navigationDirection,
            signAgreementCallbacks = SignAgreementCallbacks(
                onClickLink = model::navigateToPdf,
                onActivationCodeChange = model::activationCodeChange,
                onClickConfirmButton = model::confirmOffer,
                onClickSendCodeAgain = model::sendCodeAgain
            ),
            dismissFailureDialog = model::failureDialogDismiss
        )
    }
}

/**
 * Splits rendering by the kind of BaseUiState; only content of type SignAgreementUiData is drawn
 * as the form.
 */
@Composable
private fun SignAgreementScreenHandler(
    state: BaseUiState,
    navigationDirection: (NavigationDirection) -> Unit,
    signAgreementCallbacks: SignAgreementCallbacks,
    dismissFailureDialog: () -> Unit,
) {
    // The progress slot is an empty lambda, so nothing is drawn while the state is loading;
    // failures show FailureScreen, whose dismissal calls failureDialogDismiss on the view model.
    ScreenStateChooser<SignAgreementUiData>(
        state = state,
        content = { uiContent: BaseUiState.UiContent<SignAgreementUiData> ->
            SignAgreementScreenContent(
                data = uiContent.data,
                callbacks = signAgreementCallbacks
            )
        },
        progress = {},
        failure = { failure: Failure ->
            FailureScreen(
                failure = failure,
                navigationDirection = navigationDirection,
                onDismiss = dismissFailureDialog
            )
        }
    )
}

/**
 * Lays out the agreement text, SMS field, confirm button and resend link top to bottom; all values
 * come from data and all actions go to callbacks.
 */
@Composable
internal fun SignAgreementScreenContent(
    data: SignAgreementUiData,
    callbacks: SignAgreementCallbacks
) {
    // Both the keyboard controller and the focus manager are used only by the Done action, to hide
    // the keyboard and remove focus from the field.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = buildSignAgreementText(
                state = data.signAgreementCheckboxState,
                onClickLink = callbacks.onClickLink,
            ),
            style = TextStyle.Default.copy(fontSize = 16.sp)
        )
        // The field value is rebuilt from state on each composition with the cursor placed at the
        // end; for "123" the selection is TextRange(3), so the caret cannot stay in the middle of
        // the text.
        TextField(
            value = TextFieldValue(
                text = data.signAgreementUiComponentsState.inputFieldSmsValue,
                selection = TextRange(data.signAgreementUiComponentsState.inputFieldSmsValue.length)
            ),
            onValueChange = remember(callbacks) {
                {
                    // The SMS code has at most 6 characters
                    if (it.text.length <= 6) {
                        // Longer edits are dropped rather than truncated: typing a seventh digit
                        // into "123456" or pasting an eight-digit string leaves the state, and
                        // therefore the field, unchanged.
                        callbacks.onActivationCodeChange(it.text)
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 21.dp),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
            ),
            label = {
                Text(stringResource(R.string.input_sms_hint))
            },
            isError = data.signAgreementUiComponentsState.inputFieldSmsError,
            colors = textFieldWithSurfaceBackground(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            maxLines = 1,
        )
        // Whether confirming is allowed is decided entirely by the view model through
        // confirmButtonEnabled.
        GreenButton(
            buttonText = R.string.btn_confirm,
            enabled = data.signAgreementUiComponentsState.confirmButtonEnabled,
            onClick = callbacks.onClickConfirmButton
        )
        // The same flag both disables the click and switches the color, to onPrimary when disabled
        // and primary when enabled, so the link looks inactive while resending is blocked.
        Text(
            text = stringResource(R.string.send_again),
            modifier = Modifier
                .padding(vertical = 16.dp)
                .clickable(
                    enabled = data.signAgreementUiComponentsState.resendSmsButtonIsEnabled,
                    onClick = callbacks.onClickSendCodeAgain
                ),
            color = if (data.signAgreementUiComponentsState.resendSmsButtonIsEnabled)
                MaterialTheme.colorScheme.primary
            else
                MaterialTheme.colorScheme.onPrimary,
            fontSize = 18.sp,
        )
    }
}

/**
 * Builds the agreement paragraph from fixed string resources plus optional links chosen by the
 * checkbox flags; it must be composable because it calls stringResource, remember and
 * MaterialTheme. Separators are placed so commas fall only between links that are present: with
 * insuranceCb false and chargeCb and doctorCb true, the output is ", " then the chargeback link,
 * ", ", then the doctor link.
 */
@Composable
internal fun buildSignAgreementText(
    state: SignAgreementCheckboxState,
    onClickLink: (String) -> Unit = {},
): AnnotatedString {
    return buildAnnotatedString {

        // The paragraph starts with a line break before the first sentence.
        append("\n")
        append(stringResource(R.string.sign_agreement_1))

        // The showPdn block adds an extra sentence fragment and its link in front of the offer
        // text, followed by its own comma.
        if (state.showPdn) {
            append(stringResource(R.string.sign_agreement_2))
            withLink(
                link = LinkAnnotation.Clickable(
                    tag = "debt_load_exceed_notification",
                    linkInteractionListener = remember(onClickLink) {
                        // Each link gets its own remembered listener keyed on onClickLink; the
                        // listener forwards the tapped annotation to extractTag.
                        LinkInteractionListener { link -> extractTag(link, onClickLink) }
                    },
                    styles = TextLinkStyles(
                        SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                ),
            ) {
                append(stringResource(R.string.sign_agreement_3))
            }

            append(", ")
        }

        append(stringResource(R.string.sign_agreement_4))

        // The offer-agreement link is added unconditionally, so every version of the text has at
        // least this one link.
        withLink(
            link = LinkAnnotation.Clickable(
                tag = "offer_agreement",
                linkInteractionListener = remember(onClickLink) {
                    LinkInteractionListener { link -> extractTag(link, onClickLink) }
                },
                styles = TextLinkStyles(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.primary,
                        textDecoration = TextDecoration.Underline
                    )
                )
            ),
        ) {
            append(stringResource(R.string.sign_agreement_5))
        }

        // A single comma is written before whichever of the three optional links comes first, and
        // only if at least one of them will be shown.
        if (state.insuranceCb || state.chargeCb || state.doctorCb) {
            append(", ")
        }
        if (state.insuranceCb) {
            withLink(
                link = LinkAnnotation.Clickable(
                    tag = "agreement_paid_services",
                    linkInteractionListener = remember(onClickLink) {
                        LinkInteractionListener { link -> extractTag(link, onClickLink) }
                    },
                    styles = TextLinkStyles(
                        SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                ),
            ) {
                append(stringResource(R.string.sign_agreement_6))
            }

            // A comma follows the insurance link only when a chargeback or doctor link comes after
            // it.
            if (state.chargeCb || state.doctorCb) {
                append(", ")
            }
        }

        if (state.chargeCb) {
            withLink(
                link = LinkAnnotation.Clickable(
                    tag = "consent_chargeback",
                    linkInteractionListener = remember(onClickLink) {
                        LinkInteractionListener { link -> extractTag(link, onClickLink) }
                    },
                    styles = TextLinkStyles(
                        SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                ),
            ) {
                append(stringResource(R.string.sign_agreement_7))
            }

            // A comma follows the chargeback link only when the doctor link comes after it.
            if (state.doctorCb) {
                append(", ")
            }
        }

        if (state.doctorCb) {
            withLink(
                link = LinkAnnotation.Clickable(
                    tag = "consent_call4life",
                    linkInteractionListener = remember(onClickLink) {
                        LinkInteractionListener { link -> extractTag(link, onClickLink) }
                    },
                    styles = TextLinkStyles(
                        SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                ),
            ) {
                append(stringResource(R.string.sign_agreement_8))
            }
        }

        // The second group opens with a comma and a lead-in phrase, and both are written only if
        // at least one of its two links is present.
        if (state.insuranceApplicationCb || state.ddoCb) {
            append(", ")
            append(stringResource(R.string.sign_agreement_9))
        }

        if (state.insuranceApplicationCb) {
            withLink(
                link = LinkAnnotation.Clickable(
                    tag = "application_for_insurance",
                    linkInteractionListener = remember(onClickLink) {
                        LinkInteractionListener { link -> extractTag(link, onClickLink) }
                    },
                    styles = TextLinkStyles(
                        SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                ),
            ) {
                append(stringResource(R.string.sign_agreement_10))
            }

            // A comma follows the insurance application link only when the remote-control link
            // comes after it.
            if (state.ddoCb) {
                append(", ")
            }
        }

        if (state.ddoCb) {
            withLink(
                link = LinkAnnotation.Clickable(
                    tag = "agreement_remote_control",
                    linkInteractionListener = remember(onClickLink) {
                        LinkInteractionListener { link -> extractTag(link, onClickLink) }
                    },
                    styles = TextLinkStyles(
                        SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                ),
            ) {
                append(stringResource(R.string.sign_agreement_11))
            }
        }
        // The closing fragment is appended in every case, after whatever links were included.
        append(stringResource(R.string.sign_agreement_12))
    }
}

/**
 * Converts a tapped annotation into its tag string, for example "offer_agreement", and passes it
 * to onClickLink. Annotations that are not Clickable carry no tag and are ignored.
 */
private fun extractTag(link: LinkAnnotation, onClickLink: (String) -> Unit) {
    if (link is LinkAnnotation.Clickable) {
        val tag = link.tag
        onClickLink.invoke(tag)
    }
}

/**
 * Previews the full form in light and dark themes with every flag set, a five-digit code, confirm
 * disabled and resend enabled.
 */
@PreviewLightDark
@Composable
private fun SignAgreementScreenContentPreview() {
    DS2Theme {
        SignAgreementScreenContent(
            data = SignAgreementUiData(
                signAgreementCheckboxState = SignAgreementCheckboxState(
                    insuranceCb = true,
                    chargeCb = true,
                    showPdn = true,
                    doctorCb = true,
                    insuranceApplicationCb = true,
                    ddoCb = true
                ),
                signAgreementUiComponentsState = SignAgreementUiComponentsState(
                    inputFieldSmsValue = "12345",
                    confirmButtonEnabled = false,
                    resendSmsButtonIsEnabled = true
                )
            ),
            callbacks = SignAgreementCallbacks(
                onActivationCodeChange = {},
                onClickConfirmButton = {},
                onClickLink = {},
                onClickSendCodeAgain = {},
            )
        )
    }
}

/**
 * Previews only the paragraph with every link present; onClickLink keeps its no-op default, so
 * taps do nothing here.
 */
@Preview(showBackground = true)
@Composable
private fun AgreementTextPreview() {
    DS2Theme {
        Text(
            text = buildSignAgreementText(
                state = SignAgreementCheckboxState(
                    insuranceCb = true,
                    chargeCb = true,
                    showPdn = true,
                    doctorCb = true,
                    insuranceApplicationCb = true,
                    ddoCb = true
                )
            ),
            style = TextStyle(fontSize = 16.sp)
        )
    }
}
