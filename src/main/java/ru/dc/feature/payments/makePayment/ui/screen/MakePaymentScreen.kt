/*
 * Builds the make-payment screen in Compose. MakePaymentScreen collects the view model's UI state
 * and ties lifecycle events to data loading and the analytics screen stack. It wraps the content
 * in DsComposableNavigation with a back handler. MakePaymentContentHandler picks content, a
 * full-screen progress indicator or a failure screen from that state, and MakePaymentContent lays
 * out the payment form. User actions reach the view model only through the
 * MakePaymentButtonCallBacks built in MakePaymentScreen, so the inner composables never hold the
 * view model.
 */
package ru.dc.feature.payments.makePayment.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle

import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer

import ru.dc.R
import ru.dc.common.util.ComposableLifecycle
import ru.dc.common.util.numberWithoutFractionalPart
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.payments.makePayment.model.MakePaymentButtonCallBacks
import ru.dc.feature.payments.makePayment.model.MakePaymentUiData
import ru.dc.feature.payments.makePayment.ui.screen.components.MakePaymentButtonBlock
import ru.dc.feature.payments.makePayment.ui.screen.components.MakePaymentDialog
import ru.dc.feature.payments.makePayment.ui.screen.components.MakePaymentTextField
import ru.dc.feature.payments.makePayment.viewmodel.MakePaymentViewModel
import ru.dc.ui.compose.ClickableTextContactsOrLinks
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
internal fun MakePaymentScreen(model: MakePaymentViewModel = hiltViewModel(), navigationDirection: (NavigationDirection) -> Unit) {
    // Reading the state through delegation makes each new uiState emission recompose this screen
    // and the handler below it.
    val state by model.uiState.collectAsState()

    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Data is requested on every resume, not just on first creation, so coming back to
                // this screen reloads the payment data.
                model.getMakePaymentData()
            }
            // The push here and the pop on destroy form a pair, so the analytics screen stack
            // holds this entry exactly while the screen's lifecycle is alive.
            Lifecycle.Event.ON_CREATE -> AnalyticEventsInitializer.stackScreen.push("MakePaymentFragment")
            Lifecycle.Event.ON_DESTROY -> AnalyticEventsInitializer.stackScreen.pop()
            else -> {}
        }
    }
    DsComposableNavigation(model, navigationDirection) {
        // The callback lambdas are passed by position, so their order must match the parameter
        // order of MakePaymentButtonCallBacks: dismiss failure, validate sum, cancel, open early
        // repayment.
        MakePaymentContentHandler(
            state,
            navigationDirection,
            MakePaymentButtonCallBacks(
                { model.failureDialogDismiss() },
                { sum -> model.validateCurrentSum(sum) },
                { model.cancelPayments() },
                { model.navigationToEarlyRepaymentScreen() }
            )
        )
        // Enabled with true, this handler takes every system back press while composed and routes
        // it to cancelPayments instead of the default back navigation.
        BackHandler(true) { model.cancelPayments() }
    }
}

@Composable
private fun MakePaymentContentHandler(
    state: BaseUiState,
    navigationDirection: (NavigationDirection) -> Unit,
    callBacks: MakePaymentButtonCallBacks
) {
    // Typed as MakePaymentUiData, so the content branch reads the payload from it.data, while
    // progress and failure states get their own full-screen views.
    ScreenStateChooser<MakePaymentUiData>(
        state = state,
        content = {
            MakePaymentContent(
                it.data,
                backs = callBacks
            )
        },
        progress = { FullScreenProgressIndicator() },
        failure = {
            FailureScreen(
                failure = it,
                navigationDirection = navigationDirection
            ) { callBacks.dismissFailureDialog() }
        }
    )
}

@Composable
internal fun MakePaymentContent(
    data: MakePaymentUiData,
    modifier: Modifier = Modifier,
    backs: MakePaymentButtonCallBacks
) {
    // SpaceBetween pushes the form group to the top and the button block to the bottom, with the
    // 1dp spacer between them.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = modifier
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The remainder-sum dialog is driven entirely by data.remainderSumDialog.
            MakePaymentDialog(data = data.remainderSumDialog)
            Spacer(modifier = modifier.padding(top = 8.dp))
            Text(
                text = stringResource(R.string.payment_amount),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = modifier.padding(top = 26.dp)
            )
            MakePaymentTextField(modifier, data)
            // The hint shows minSum formatted by numberWithoutFractionalPart, while maxSum is
            // passed to the string resource unformatted.
            Text(
                modifier = modifier.padding(top = 12.dp).alpha(0.60f),
                text = stringResource(R.string.make_payment_hint, data.makePaymentArgument.minSum.numberWithoutFractionalPart(), data.makePaymentArgument.maxSum),
                fontSize = 18.sp,
                style = MaterialTheme.typography.labelSmall.copy(lineHeight = 24.sp)
            )
            // The early-repayment link appears only when isPdl is false, and tapping it ignores
            // both click arguments and just calls the navigation callback.
            if (!data.makePaymentArgument.isPdl) {
                ClickableTextContactsOrLinks(
                    modifier = modifier.padding(top = 11.dp),
                    text = stringResource(R.string.make_a_payment_by_schedule_click_here),
                    link = stringResource(R.string.clickable_here),
                    textSizeClickable = 18.sp,
                    onClick = { _, _ ->
                        backs.navigationToEarlyRepaymentScreen()
                    },
                    style = TextStyle(
                        fontSize = 18.sp,
                    )
                )
            }
        }
        Spacer(modifier = modifier.size(1.dp))
        // The button block gets the same data and callbacks, so sum validation and cancellation
        // are triggered from there.
        MakePaymentButtonBlock(modifier, data, backs)
    }
}
