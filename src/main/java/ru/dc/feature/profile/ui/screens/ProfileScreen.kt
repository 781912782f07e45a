/*
 * Renders the profile screen: a signed-in user's name, phone and email, copy-to-clipboard icons
 * for the phone and email, and a logout button. ProfileScreen collects the view model's state and
 * passes it to ProfileScreenContentHandler, which picks the content, a full-screen spinner or a
 * failure screen. On each resume the screen asks the view model to reload user data and to recheck
 * authorization. Creation and destruction push and pop an analytics screen name. Each copy icon
 * writes its value to the clipboard and shows a toast.
 */
package ru.dc.feature.profile.ui.screens

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle

import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer

import ru.dc.R
import ru.dc.common.util.ComposableLifecycle
import ru.dc.common.util.showToast
import ru.dc.compose.overdue_red
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.profile.model.ProfileUiData
import ru.dc.feature.profile.viewmodel.ProfileViewModel
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
fun ProfileScreen(
    model: ProfileViewModel = hiltViewModel(),
    clearRootBackStack: () -> Unit,
    navigationDirection: (NavigationDirection) -> Unit
) {
    // Recomposes whenever the view model publishes a new BaseUiState, and the handler below
    // receives it as a plain value.
    val uiState by model.uiState.collectAsState()

    val clipboardManager =
        LocalClipboardManager.current

    val context = LocalContext.current

    // Reloads the user data on each resume, so details changed while another screen was in front
    // show up when the user returns.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                model.getUserData()
            }
            else -> {}
        }
    }

    // Lets the view model drive navigation through navigationDirection, which is also the callback
    // handed to the failure screen.
    DsComposableNavigation(
        model,
        navigationDirection
    ) {
        // A logout click calls model.logout() and then clears the root back stack in the same
        // click, so the profile is no longer on the stack to return to. Dismissing a failure is
        // routed to failureDialogDismiss.
        ProfileScreenContentHandler(
            uiState,
            clipboardManager,
            context,
            onClickLogout = {
                model.logout()
                clearRootBackStack()
            },
            navigationDirection = navigationDirection,
            dismissFailureDialog = model::failureDialogDismiss
        )
    }

    // A second lifecycle observer. On resume it asks the view model to recheck authorization,
    // alongside the data reload in the first observer.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                model.isAuthorized()
            }
            // Pushes this screen's analytics name once per creation. The pop on ON_DESTROY keeps
            // the shared stack balanced, and if it were skipped this name would stay on top after
            // the screen is gone.
            Lifecycle.Event.ON_CREATE -> {
                AnalyticEventsInitializer.stackScreen.push(
                    "user_info_fragment_screen"
                )
            }
            Lifecycle.Event.ON_DESTROY -> {
                AnalyticEventsInitializer.stackScreen.pop()
            }
            else -> {}
        }
    }
}

/**
 * Maps the generic BaseUiState onto this screen's three views and types the content branch as
 * ProfileUiData, so only its data field is passed down.
 */
@Composable
private fun ProfileScreenContentHandler(
    state: BaseUiState,
    clipboardManager: ClipboardManager,
    context: Context,
    onClickLogout: () -> Unit,
    navigationDirection: (NavigationDirection) -> Unit,
    dismissFailureDialog: () -> Unit

) {
    ScreenStateChooser<ProfileUiData>(
        state = state,
        content = { uiState ->

            ProfileScreenContent(
                data = uiState.data,
                onClickLogout = onClickLogout,
                clipboardManager = clipboardManager,
                context = context
            )
        },
        progress = {
            FullScreenProgressIndicator()
        },
        failure = { failure ->
            FailureScreen(
                failure = failure,
                navigationDirection = navigationDirection,
                onDismiss = dismissFailureDialog
            )
        }
    )
}

/**
 * Shows the profile only when data.isAuthorizedUser is true; otherwise the full-screen spinner
 * stays up and none of the fields are drawn. SpaceBetween on the outer Column pushes the logout
 * button to the bottom, away from the details block.
 */
@Composable
fun ProfileScreenContent(
    modifier: Modifier = Modifier,
    data: ProfileUiData,
    onClickLogout: () -> Unit,
    clipboardManager: ClipboardManager,
    context: Context
) {

    if (data.isAuthorizedUser) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                modifier = modifier.padding(start = 24.dp),
                verticalArrangement = Arrangement.SpaceAround
            ) {
                Row(
                    modifier = modifier.padding(top = 32.dp),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_account_circle),
                        contentDescription = stringResource(id = R.string.profile),
                        modifier = modifier.size(56.dp, 56.dp)
                    )
                    Text(
                        text = data.firstName,
                        modifier = modifier.padding(
                            start = 10.dp,
                            top = 5.dp
                        ),
                        fontSize = 32.sp
                    )
                }
                Spacer(modifier = modifier.height(32.dp))
                Text(text = stringResource(id = R.string.phone_info))
                Row(
                    modifier = modifier.padding(top = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Displays the formatted transformedPhone but copies the unformatted
                    // data.phone, so the clipboard receives the plain number rather than the
                    // display text.
                    ProfilePhoneText(data.transformedPhone)

                    ContentCopyImage(
                        modifier,
                        data.phone,
                        stringResource(id = R.string.copy_phone),
                        clipboardManager,
                        context
                    )
                }
                Spacer(modifier = modifier.height(height = 32.dp))
                Text(text = stringResource(id = R.string.step_one_email))
                Row(
                    modifier = modifier.padding(top = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The email is displayed and copied as the same string.
                    Text(text = data.email)

                    ContentCopyImage(
                        modifier,
                        data.email,
                        stringResource(id = R.string.copy_email),
                        clipboardManager,
                        context
                    )
                }
            }

            LogoutButton(modifier, onClickLogout)
        }
    } else {
        FullScreenProgressIndicator()
    }
}

/**
 * A full-width red button whose click forwards to onClickLogout. The 32 dp side and bottom padding
 * keep it off the screen edges.
 */
@Composable
fun LogoutButton(modifier: Modifier = Modifier, onClickLogout: () -> Unit) {
    Box {
        val colors = ButtonDefaults.buttonColors(containerColor = overdue_red)
        val values = PaddingValues(vertical = 16.dp)

        Button(
            onClick = { onClickLogout() },
            modifier = modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(
                    start = 32.dp,
                    end = 32.dp,
                    bottom = 32.dp
                ),
            colors = colors,
            contentPadding = values
        ) {
            Text(
                text = stringResource(id = R.string.exit),
                modifier = modifier.padding(),
                color = MaterialTheme.colorScheme.onSecondary
            )
        }
    }
}


/**
 * Tagged with the phone_info string resource, so UI tests can find the phone text by that same
 * label.
 */
@Composable
fun ProfilePhoneText(transformedPhone: AnnotatedString) {
    Text(
        text = transformedPhone,
        modifier = Modifier.testTag(stringResource(id = R.string.phone_info))
    )
}

/**
 * A clickable copy icon. A tap puts textValue on the clipboard as an AnnotatedString and then
 * shows message as a toast; only textValue is ever copied.
 */
@Composable
fun ContentCopyImage(
    modifier: Modifier = Modifier,
    textValue: String,
    message: String,
    clipboardManager: ClipboardManager,
    context: Context
) {
    Image(
        painter = painterResource(id = R.drawable.ic_content_copy),
        contentDescription = stringResource(id = R.string.contentDescription),
        modifier = modifier
            .padding(start = 10.dp)
            .clickable {
                clipboardManager.setText(AnnotatedString(textValue))
                context.showToast(message)
            }
    )
}

// Loading placeholder that covers the whole profile screen
internal val profileLoadingContent: @Composable () -> Unit = {
    FullScreenProgressIndicator()
}
