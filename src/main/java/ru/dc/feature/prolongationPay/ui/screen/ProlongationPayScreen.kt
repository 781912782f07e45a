/*
 * Renders the prolongation payment screen. The Hilt-provided view model exposes a state flow that
 * is collected here, and ScreenStateChooser routes it to the form content, a progress indicator, a
 * failure screen or a restriction dialog. User actions go back to the view model as method
 * references bundled in ProlongationPayButtonCallBacks, and DsComposableNavigation forwards
 * navigation to the caller. Both the system back gesture and the cancel callback call
 * onClickCancel. On create the screen pushes its name onto the analytics screen stack and on
 * destroy it pops it, so these two events must stay paired.
 */
package ru.dc.feature.prolongationPay.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle

import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer

import ru.dc.R
import ru.dc.common.util.ComposableLifecycle
import ru.dc.compose.cl_767676
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.prolongationPay.dialog.ProlongationRestrictionDialog
import ru.dc.feature.prolongationPay.model.ProlongationPayButtonCallBacks
import ru.dc.feature.prolongationPay.model.ProlongationPayUiData
import ru.dc.feature.prolongationPay.model.ProlongationPayUiState
import ru.dc.feature.prolongationPay.ui.screen.components.ProlongationPayButtonBlock
import ru.dc.feature.prolongationPay.ui.screen.components.ProlongationPayTextField
import ru.dc.feature.prolongationPay.viewmodel.ProlongationPayViewModel
import ru.dc.ui.compose.ClickableTextContactsOrLinks
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
fun ProlongationPayScreen(
    model: ProlongationPayViewModel = hiltViewModel(),
    navigationDirection: (NavigationDirection) -> Unit
) {
    // Each emission of the view model's uiState triggers recomposition, and the delegate reads the
    // latest value.
    val uiState by model.uiState.collectAsState()

    DsComposableNavigation(model, navigationDirection) {
        // The method references are passed by position. Any two with matching signatures could be
        // swapped without a compile error, which would wire the wrong action to a control.
        ProlongationPayContentHandler(uiState, ProlongationPayButtonCallBacks(model::checkAllowableOffer,
            model::failureDialogDismiss, model::validateAmountAndPay, model::onClickCancel, model::onClickOffer), navigationDirection)
    }

    // The handler is always enabled, so back never pops the screen directly. Leaving the screen is
    // up to onClickCancel in the view model.
    BackHandler(true) {
        model.onClickCancel()
    }

    // Keeps the analytics screen stack in sync with this screen's lifecycle
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_CREATE) AnalyticEventsInitializer.stackScreen.push(
            "ProlongationPayFragment"
        )
        // This pops the entry pushed on ON_CREATE. Without it, a stale screen name would stay on
        // top of the analytics stack.
        if (event == Lifecycle.Event.ON_DESTROY) AnalyticEventsInitializer.stackScreen.pop()
    }
}

@Composable
private fun ProlongationPayContentHandler(uiState: BaseUiState, callBacks: ProlongationPayButtonCallBacks, navigationDirection: (NavigationDirection) -> Unit) {
    // The fallback covers states the other branches do not handle. Only
    // ShowProlongationRestrictionDialog draws anything there; any other unhandled state leaves the
    // screen empty.
    ScreenStateChooser<ProlongationPayUiData>(
        state = uiState,
        content = { content ->
            ProlongationPayContent(data = content.data, callBacks = callBacks)
        },
        fallback = {
            if (uiState is ProlongationPayUiState.ShowProlongationRestrictionDialog) {
                // The restriction dialog closes through the same dismiss callback as the failure
                // screen.
                ProlongationRestrictionDialog(message = uiState.message, onDismissRequest = callBacks.dismissFailureDialog)
            }
        },
        progress = { FullScreenProgressIndicator() },
        failure = {
            FailureScreen(failure = it, navigationDirection = navigationDirection, onDismiss = callBacks.dismissFailureDialog)
        }
    )
}

@Composable
fun ProlongationPayContent(modifier: Modifier = Modifier, data: ProlongationPayUiData, callBacks: ProlongationPayButtonCallBacks) {

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Adds the 12dp top gap above the requirement text.
        Spacer(modifier = modifier.padding(top = 12.dp))

        // The minimum amount from the UI data is substituted into the requirement string.
        Text(
            text = stringResource(id = R.string.prolongation_requirement, data.minAmount),
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            fontSize = 16.sp,
        )

        // Every edit is sent to the callback wired to checkAllowableOffer in the view model.
        ProlongationPayTextField(
            modifier
                .fillMaxWidth()
                .padding(vertical = 32.dp),
            data = data,
            onValueChange = callBacks.onCheckAllowableAmount
        )

        Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // The combining template joins the confirmation sentence with its clickable part. The
            // same clickable string is passed again below, which marks the span that acts as the
            // link.
            val confirmation = String.format(
                stringResource(id = R.string.combining_two_values),
                stringResource(id = R.string.prolongation_confirmation),
                stringResource(id = R.string.prolongation_confirmation_clickable)
            )
            // The link is primary-coloured only when the amount is acceptable and grey otherwise.
            // This matches the click guard below, so a grey link does nothing when tapped.
            val color = if (data.textField.isAcceptableAmount) MaterialTheme.colorScheme.primary else cl_767676
            ClickableTextContactsOrLinks(
                modifier
                    .fillMaxWidth()
                    .padding(top = 60.dp), confirmation,
                stringResource(id = R.string.prolongation_confirmation_clickable),
                style = TextStyle(color = cl_767676, fontSize = 16.sp), colorClickableText = color,
                decoration = TextDecoration.Underline,
            ) { _, _ ->
                if (data.textField.isAcceptableAmount) callBacks.onClickOffer()
            }

            // The spinner overlays the centred link area for as long as the PDF progress flag is
            // set.
            if (data.showProgressPdf) CircularProgressIndicator(
                modifier = Modifier
                    .size(72.dp)
                    .padding(top = 32.dp),
                strokeWidth = 8.dp
            )
        }

        Text(
            text = stringResource(id = R.string.prolongation_description),
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            fontSize = 16.sp,
            textAlign = TextAlign.Start
        )

        // The button block gets the whole callback bundle rather than single actions.
        ProlongationPayButtonBlock(callBacks = callBacks)
    }
}
