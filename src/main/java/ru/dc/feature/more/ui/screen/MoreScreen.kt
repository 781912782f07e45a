/*
 * Shows the "More" menu: MoreScreen collects the view model's UI state and hands it to
 * MoreHandler, which shows a progress indicator, a failure screen or MoreContent. MoreContent lays
 * out a scrolling column of MoreUnitButton entries, a logo and a contacts footer. Each entry
 * reports its MoreTags value through one shared callback, and MoreScreen forwards that tag to
 * model.navigateOnClick, so the view model decides where each entry leads. Footer phone taps
 * become "tel:" URIs. The insurance dialog is driven by a boolean held locally in MoreContent and
 * opens an external link through a view intent.
 */
package ru.dc.feature.more.ui.screen

import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.more.model.MoreCallbacks
import ru.dc.feature.more.model.MoreTags
import ru.dc.feature.more.model.MoreUiData
import ru.dc.feature.more.viewmodel.MoreViewModel
import ru.dc.R
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.FooterWithContacts
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

/**
 * Main screen more
 *
 * @param model ViewModel for more screen
 */
@Composable
fun MoreScreen(model: MoreViewModel = hiltViewModel(), navigationDirection: (NavigationDirection) -> Unit) {
    // The handler is read here during composition because the click lambdas run outside
    // composition and cannot read composition locals themselves.
    val uriHandler = LocalUriHandler.current
    // collectAsState recomposes this screen on every emission of moreUiState, and uiState.value is
    // read inside the content lambda so each new state reaches MoreHandler.
    val uiState = model.moreUiState.collectAsState()

    // DsComposableNavigation gets the same view model and navigationDirection that the content
    // uses.
    DsComposableNavigation(
        viewModel = model, navigationDirection = navigationDirection
    ) {
        // The contacts callback ignores its first argument and builds the URI from the phone
        // alone, so a phone of 123 opens "tel:123".
        MoreHandler(
            uiState = uiState.value,
            callbacks = MoreCallbacks(
                onClickUnit = { model.navigateOnClick(it) },
                onClickContacts = { _, phone -> uriHandler.openUri("tel:$phone") }),
            navigationDirection = navigationDirection,
            dismissFailureDialog = { model.failureDialogDismiss() }
        )
    }

    // Each onCreate pushes "more_screen" and each onDestroy pops the top entry, so the analytics
    // screen stack stays balanced across visits.
    ScreenEventByLifecycle(onCreate = {
        AnalyticEventsInitializer.stackScreen.push(
            newScreenName = "more_screen"
        )
    }, onDestroy = {
        AnalyticEventsInitializer.stackScreen.pop()
    })
}

/**
 * Content handler
 */
@Composable
fun MoreHandler(
    uiState: BaseUiState,
    callbacks: MoreCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    dismissFailureDialog: () -> Unit
) {
    // The MoreUiData type argument lets the content lambda read state.data as MoreUiData. In the
    // failure branch, FailureScreen's onDismiss goes back to the view model through
    // dismissFailureDialog.
    ScreenStateChooser<MoreUiData>(
        state = uiState, content = { state ->
            val data = state.data
            MoreContent(data = data, callbacks = callbacks)
        }, progress = { FullScreenProgressIndicator() }, failure = { failure ->
            FailureScreen(
                failure = failure,
                navigationDirection = navigationDirection,
                onDismiss = dismissFailureDialog
            )
        }
    )
}

/**
 * More screen
 *
 * @param data more screen data
 * @param callbacks navigations from more screen
 */
@Composable
fun MoreContent(
    modifier: Modifier = Modifier, data: MoreUiData, callbacks: MoreCallbacks
) {
    // remember keeps the flag across recompositions, and the dialog's dismiss callback is the
    // place that sets it back to false.
    var dialogState by remember {
        mutableStateOf(false)
    }

    // The column scrolls vertically, so the logo, every entry and the footer stay reachable on
    // short screens, and all children get 16.dp of side padding.
    Column(
        modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // The dialog comes first in the column but draws in its own dialog window, so it takes no
        // room in this layout. Its test tag is the localized title text, so tests find it by that
        // string.
        InsurancePolicyDialog(
            modifier = modifier.testTag(stringResource(R.string.dialog_insurance_title)),
            title = stringResource(id = R.string.dialog_insurance_title),
            description = stringResource(id = R.string.dialog_insurance_text),
            cancelButtonText = stringResource(id = R.string.cancel),
            confirmButtonText = stringResource(id = R.string.dialog_insurance_continue_btn),
            visible = dialogState,
            onDismissAlert = { dialogState = false },
        )

        // The caller's modifier is reused for the image, the spacer, the buttons and the footer,
        // so anything a caller adds to it applies to each of these children and not only to the
        // column.
        Image(
            painter = painterResource(id = R.drawable.ic_ds_logo),
            contentDescription = stringResource(R.string.logo_desc),
            modifier = modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
        )

        Spacer(modifier = modifier.size(32.dp))

        // show loan history and cards only for authorized users
        if (data.isAuthedUser) {
            MoreUnitButton(
                imageId = R.drawable.ic_history_icon,
                title = stringResource(id = R.string.loan_history),
                tag = MoreTags.HISTORY,
                onClick = callbacks.onClickUnit
            )
            MoreUnitButton(
                imageId = R.drawable.ic_menu_cards,
                title = stringResource(id = R.string.cards),
                tag = MoreTags.CARDS,
                onClick = callbacks.onClickUnit
            )
        }
        // These four entries show for every user. Each passes its own MoreTags, so the single
        // onClickUnit callback can tell them apart.
        MoreUnitButton(
            imageId = R.drawable.ic_faq,
            title = stringResource(id = R.string.faq),
            tag = MoreTags.FAQ,
            onClick = callbacks.onClickUnit
        )
        MoreUnitButton(
            imageId = R.drawable.ic_info,
            title = stringResource(id = R.string.info_title),
            tag = MoreTags.POLICY,
            onClick = callbacks.onClickUnit
        )
        MoreUnitButton(
            imageId = R.drawable.ic_contacts,
            title = stringResource(id = R.string.contacts),
            tag = MoreTags.CONTACTS,
            onClick = callbacks.onClickUnit
        )
        MoreUnitButton(
            imageId = R.drawable.ic_docs,
            title = stringResource(id = R.string.documents_title),
            tag = MoreTags.DOCUMENTS,
            onClick = callbacks.onClickUnit
        )
        // Phone taps in the footer go straight to onClickContacts, which MoreScreen turns into a
        // "tel:" URI.
        FooterWithContacts(
            modifier = modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally),
            onClickContacts = callbacks.onClickContacts
        )
    }
}

/**
 * Default item in More screen
 *
 * @param imageId icon of element
 * @param title title of element
 * @param tag tag passed to the click callback
 * @param onClick callback on item click
 */
@Composable
fun MoreUnitButton(
    modifier: Modifier = Modifier,
    @DrawableRes imageId: Int,
    title: String,
    tag: MoreTags,
    onClick: (MoreTags) -> Unit
) {
    // The full-width button with 16.dp of top padding spaces consecutive entries 16.dp apart. Its
    // border is the default outlined border with the width set to 0.5.dp, and a click reports this
    // button's tag.
    OutlinedButton(
        onClick = { onClick(tag) },
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        border = ButtonDefaults.outlinedButtonBorder.copy(width = 0.5.dp)
    ) {
        // The Box stacks two layers: a row that pins the icon to the start edge, and a title
        // centered across the whole width. Titles therefore stay centered whatever the icon's
        // width.
        Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Row(
                modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = imageId),
                    contentDescription = "",
                    modifier = modifier.padding(start = 8.dp)
                )
            }
            // The 4.dp above and below the title adds to the button's content height.
            Text(
                text = title,
                modifier = modifier
                    .padding(top = 4.dp, bottom = 4.dp)
                    .align(Alignment.Center),
                fontSize = 16.sp
            )
        }
    }
}

/**
 * Alert dialog for insurance policy
 *
 * @param modifier for this composable
 * @param title dialog title
 * @param description text in dialog
 * @param cancelButtonText title of cancel button
 * @param confirmButtonText title of ok button
 * @param visible visibility state
 * @param onDismissAlert called when alert dialog visible condition changes
 *
 */
@Composable
fun InsurancePolicyDialog(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    cancelButtonText: String,
    confirmButtonText: String,
    visible: Boolean,
    onDismissAlert: () -> Unit
) {
    // The context is captured during composition so that the confirm click can call startActivity
    // later.
    val context = LocalContext.current
    // The intent is built again on every recomposition. ACTION_VIEW with an http URI lets the
    // system choose a handling app, such as a browser.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://insurance-partner.example/osago"))

    // When visible is false, AnimatedVisibility takes the dialog out of composition, so no dialog
    // window exists.
    AnimatedVisibility(visible = visible) {
        // Confirm launches the intent first and then calls onDismissAlert, so the dialog closes
        // after the other activity starts. Cancel and dismiss requests, such as back or an outside
        // tap, only call onDismissAlert.
        AlertDialog(
            onDismissRequest = onDismissAlert,
            confirmButton = {
                TextButton(
                    onClick = {
                        context.startActivity(intent)
                        onDismissAlert()
                    },
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = MaterialTheme.colorScheme.primary
                    )
                ) {
                    // Button labels are uppercased at display time, so the string resources can be
                    // written in any case. Kotlin's uppercase() without arguments uses the root
                    // locale.
                    Text(confirmButtonText.uppercase())
                }
            },
            modifier = modifier.fillMaxWidth(),
            dismissButton = {
                TextButton(
                    onClick = { onDismissAlert() },
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = MaterialTheme.colorScheme.primary
                    )
                ) {
                    Text(cancelButtonText.uppercase())
                }
            },
            title = { Text(title) },
            text = { Text(description) },
            tonalElevation = 0.dp
        )
    }
}
