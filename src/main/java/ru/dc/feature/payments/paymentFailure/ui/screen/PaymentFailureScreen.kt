/*
 * Shows the screen that appears after a payment fails, built with Jetpack Compose.
 * PaymentFailureScreen collects the view model's uiState, ties data loading and an analytics
 * screen stack to lifecycle events, and wraps the content in DsComposableNavigation.
 * PaymentFailureContentHandler passes that state to ScreenStateChooser, which picks the static
 * failure content, an empty progress view or a FailureScreen. The pay button, the close button and
 * the system back press all call navigateToLoanRail, while dismissing the error dialog calls
 * failureDialogDismiss.
 */
package ru.dc.feature.payments.paymentFailure.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import ru.dc.R
import ru.dc.common.util.ComposableLifecycle
import ru.dc.compose.common_green_color
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.payments.paymentFailure.model.PaymentFailureButtonCallBacks
import ru.dc.feature.payments.paymentFailure.viewmodel.PaymentFailureViewModel
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
fun PaymentFailureScreen(
    model: PaymentFailureViewModel = hiltViewModel(),
    navigationDirection: (NavigationDirection) -> Unit,
) {
    val uiState by model.uiState.collectAsState()
    // getPaymentWebViewData runs on every ON_RESUME, so the data is requested again each time the
    // screen comes back to the foreground. The push on ON_CREATE is matched by a pop on
    // ON_DESTROY, which keeps the analytics screen stack balanced for the life of this screen.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) model.getPaymentWebViewData()
        if (event == Lifecycle.Event.ON_CREATE) {
            AnalyticEventsInitializer.stackScreen.push("fragment_payment_failure")
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            AnalyticEventsInitializer.stackScreen.pop()
        }
    }
    // The same navigationDirection lambda goes both to DsComposableNavigation and down to
    // FailureScreen, so navigation from the error view takes the same route as navigation from the
    // model.
    DsComposableNavigation(model, navigationDirection) {
        PaymentFailureContentHandler(
            state = uiState,
            navigationDirection = navigationDirection,
            callBacks = PaymentFailureButtonCallBacks(
                dismissFailureDialog = model::failureDialogDismiss,
                onClickPayment = model::navigateToLoanRail,
                onClickClose = model::navigateToLoanRail,
            ),
        )
    }
    // With enabled set to true, this handler always takes over the system back press, so back
    // leads to the loan rail instead of the default back-stack pop.
    BackHandler(true) { model.navigateToLoanRail() }
}

@Composable
private fun PaymentFailureContentHandler(
    state: BaseUiState,
    navigationDirection: (NavigationDirection) -> Unit,
    callBacks: PaymentFailureButtonCallBacks,
) {
    // The empty progress slot means nothing is drawn while the state is loading.
    ScreenStateChooser<Any>(
        state = state,
        content = {
            PaymentFailureContent(
                callBacks = callBacks,
            )
        },
        progress = {},
        failure = {
            FailureScreen(
                failure = it,
                navigationDirection = navigationDirection,
                onDismiss = { callBacks.dismissFailureDialog() },
            )
        },
    )
}

@Composable
fun PaymentFailureContent(
    modifier: Modifier = Modifier,
    callBacks: PaymentFailureButtonCallBacks,
) {
    // SpaceBetween spreads three children from top to bottom: the zero-size spacer pins the top
    // edge, the message block sits in the middle, and the buttons sit at the bottom.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // This spacer has no size and is kept only so SpaceBetween has a first child at the top,
        // which moves the message block off the top edge.
        Spacer(modifier = modifier.size(0.dp))
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The logo reuses the payment-failed string as its accessibility description, so a
            // screen reader announces the message.
            Image(
                painter = painterResource(R.drawable.ic_ds_logo),
                contentDescription = stringResource(R.string.your_payment_failed),
                modifier = modifier,
            )
            Text(
                text = stringResource(R.string.your_payment_failed),
                modifier = modifier.padding(vertical = 16.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The visible labels are pay and close, but each button just runs the callback it is
            // given.
            PaymentFailureButton(
                textButton = stringResource(R.string.pay),
                containerColor = common_green_color,
                colorTextButton = MaterialTheme.colorScheme.onPrimaryContainer,
                onClickButton = callBacks.onClickPayment,
            )
            PaymentFailureButton(
                textButton = stringResource(R.string.close),
                modifier = modifier.padding(vertical = 20.dp),
                containerColor = MaterialTheme.colorScheme.onPrimaryContainer,
                colorTextButton = MaterialTheme.colorScheme.onBackground,
                onClickButton = callBacks.onClickClose,
            )
        }
    }
}

@Composable
fun PaymentFailureButton(
    modifier: Modifier = Modifier,
    textButton: String,
    containerColor: Color,
    colorTextButton: Color,
    onClickButton: () -> Unit,
) {
    // Only the container colour is overridden here; the label colour comes from colorTextButton on
    // the Text itself, which takes precedence over the button's default content colour.
    Button(
        onClick = onClickButton,
        modifier = modifier
            .fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
        ),
    ) {
        Text(
            text = textButton,
            modifier = Modifier.padding(vertical = 8.dp),
            color = colorTextButton,
            fontSize = 16.sp,
        )
    }
}
