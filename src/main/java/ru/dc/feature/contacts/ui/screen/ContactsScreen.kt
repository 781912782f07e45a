/*
 * Shows a contacts screen built from string resources: company name, address, a tappable phone
 * number and a footer link. ContactsScreen collects the view model's UI state and passes it to
 * ContactsContentHandler, which picks the content or a failure screen. ContactsContent lays out
 * the texts. Clicks come back up as a (tag, value) pair: "phone" opens a tel: URI, and any other
 * tag goes to the view model. On create the screen pushes its analytics name onto a shared stack,
 * and on destroy it pops it.
 */
package ru.dc.feature.contacts.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import ru.dc.R
import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.contacts.viewModel.ContactsViewModel
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.ui.compose.ClickableTextContactsOrLinks
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
fun ContactsScreen(
    model: ContactsViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit
) {
    // Read during composition so the onClick lambda below can capture it for dialing.
    val uriHandler = LocalUriHandler.current
    // Any new emission from contactsUiState recomposes this screen, and state.value is read inside
    // the content lambda, so the handler always gets the latest state.
    val state = model.contactsUiState.collectAsState()
    DsComposableNavigation(model, navigationDirection) {
        ContactsContentHandler(
            uiState = state.value,
            blockingScreenCallbacks = blockingScreenCallbacks,
            navigationDirection = navigationDirection,
            onClick = { tag, value ->
                if (tag == "phone") {
                    // Only the exact tag "phone" reaches this branch. A value of "555" becomes
                    // "tel:555", and the platform handler decides what opens it.
                    uriHandler.openUri("tel:$value")
                } else {
                    // The footer link opens in the documents screen (WebView)
                    model.clickOnLinkDocs(value)
                }
            },
            dismissFailureDialog = { model.failureDialogDismiss() },
        )
    }
    // The pop on destroy removes whatever is on top of the shared stack, so stack order depends on
    // this push being paired with that pop.
    ScreenEventByLifecycle(
        onCreate = { AnalyticEventsInitializer.stackScreen.push("fragment_contacts_screen") },
        onDestroy = { AnalyticEventsInitializer.stackScreen.pop() },
    )
}

/**
 * Maps a BaseUiState to one of ScreenStateChooser's slots. The failure slot gets the failure value
 * as `it`, and dismissing it forwards to the view model.
 */
@Composable
fun ContactsContentHandler(
    uiState: BaseUiState,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    onClick: (tag: String, value: String) -> Unit,
    dismissFailureDialog: () -> Unit,
) {
    // The fallback and progress slots are left empty; failures are shown only through FailureScreen.
    ScreenStateChooser<Unit>(
        state = uiState,
        content = { ContactsContent(onClick = onClick) },
        fallback = { },
        progress = { },
        failure = {
            FailureScreen(
                failure = it,
                navigationDirection = navigationDirection,
                callbacks = blockingScreenCallbacks,
                onDismiss = { dismissFailureDialog() }
            )
        }
    )
}

@Composable
fun ContactsContent(
    modifier: Modifier = Modifier,
    onClick: (tag: String, value: String) -> Unit,
) {
    // fillMaxSize together with verticalScroll lets long texts scroll. rememberScrollState keeps
    // the scroll position across recompositions.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each child builds on the same modifier parameter, so a modifier passed by the caller
        // applies to the Column and to every child.
        TextContacts(
            modifier = modifier.padding(start = 8.dp, top = 8.dp),
            text = stringResource(R.string.company_mfknf).uppercase()
        )
        TextContacts(
            modifier = modifier.padding(start = 8.dp, top = 8.dp),
            text = stringResource(R.string.address_full_mfknf)
        )
        // text and link read the same resource, so the value passed to onClick is exactly the
        // displayed phone text.
        ClickableTextContactsOrLinks(
            modifier = modifier.padding(start = 8.dp, top = 8.dp),
            text = stringResource(R.string.phone_full_mfknf),
            link = stringResource(R.string.phone_full_mfknf),
            tag = "phone",
            onClick = onClick
        )
        Text(
            text = stringResource(R.string.contacts_footer_text),
            modifier = modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 4.dp),
            style = TextStyle(
                fontSize = 16.sp,
            )
        )
        // The tag "link" is not "phone", so a click here goes to model.clickOnLinkDocs with the
        // displayed link text.
        ClickableTextContactsOrLinks(
            modifier = modifier.padding(start = 8.dp, bottom = 8.dp),
            text = stringResource(R.string.contacts_footer_link),
            link = stringResource(R.string.contacts_footer_link),
            tag = "link",
            decoration = TextDecoration.Underline,
            onClick = onClick
        )
    }
}

/**
 * Plain Text wrapper with a default size of 16.sp, the same size the footer text sets through its
 * TextStyle.
 */
@Composable
private fun TextContacts(modifier: Modifier = Modifier, text: String, fontSize: TextUnit = 16.sp) {
    Text(
        text = text,
        modifier = modifier,
        fontSize = fontSize
    )
}
