/*
 * Renders the loan screen from the `LoanPdlViewModel` `uiState` flow. `LoanPdlScreen` collects the
 * state and ties lifecycle events to a data reload and to the analytics screen stack. It also
 * hands the model, the navigation callback and the pay callbacks down to `LoanPdlContentHandler`.
 * The handler picks content, an empty loading view or a failure screen from the state.
 * `LoanPdlContent` then shows either the loan details with pay buttons or a status wait dialog
 * while a payment or prolongation is in progress.
 */
package ru.dc.feature.myLoan.pdl.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle

import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer

import ru.dc.R
import ru.dc.common.events.ReviewEvent
import ru.dc.common.util.ComposableLifecycle
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.myLoan.pdl.model.LoanPdlData
import ru.dc.feature.myLoan.pdl.model.PayButtonCallBacks
import ru.dc.feature.myLoan.pdl.ui.screens.components.DeptAmountBlock
import ru.dc.feature.myLoan.pdl.ui.screens.components.OtherLoanInfoBlock
import ru.dc.feature.myLoan.pdl.ui.screens.components.PayButtonBlock
import ru.dc.feature.myLoan.pdl.viewmodel.LoanPdlViewModel
import ru.dc.feature.myLoan.statusWaitDialog.screen.StatusWaitDialogScreen
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
fun LoanPdlScreen(
    model: LoanPdlViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    askReviewCallback: (ReviewEvent) -> Unit,
    finishActivity: () -> Unit
) {

    // Delegating with `by` and `collectAsState` recomposes the screen each time the view model
    // publishes a new state.
    val uiState by model.uiState.collectAsState()

    // `ON_RESUME` fires on first display and on every later return to the foreground, so
    // `getApplications` runs each time, not just once.
    ComposableLifecycle {_, event->
        if (event == Lifecycle.Event.ON_RESUME){
            model.getApplications()
        }
        // The push on `ON_CREATE` and the pop on `ON_DESTROY` are paired so that each screen
        // instance removes only the entry it added.
        if (event ==  Lifecycle.Event.ON_CREATE){
            AnalyticEventsInitializer.stackScreen.push("my_loan_fragment_screen") // log screen in stack
        }
        if (event ==  Lifecycle.Event.ON_DESTROY){
            AnalyticEventsInitializer.stackScreen.pop() // log screen in stack
        }
    }
    DsComposableNavigation(model, navigationDirection = navigationDirection) {
        // The pay callbacks are method references on the model, so button taps in `PayButtonBlock`
        // call `postProlongation` and `postPaymentsPartials` directly.
        LoanPdlContentHandler(
            uiState = uiState,
            payButtonCallBacks = PayButtonCallBacks(
                model::postProlongation,
                model::postPaymentsPartials
            ),
            blockingScreenCallbacks = blockingScreenCallbacks,
            navigationDirection = navigationDirection,
            dismissFailureDialog = model::failureDialogDismiss,
            askReviewCallback = askReviewCallback
        )
    }
    // With `enabled` set to true, back presses reaching this handler close the activity instead of
    // going back through navigation.
    BackHandler(true) { finishActivity() }
}


/**
 * Failure dismissal is routed to `model::failureDialogDismiss`, so closing the failure screen is
 * the view model's job.
 */
@Composable
fun LoanPdlContentHandler(
    uiState: BaseUiState,
    payButtonCallBacks: PayButtonCallBacks,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    dismissFailureDialog: () -> Unit,
    askReviewCallback: (ReviewEvent) -> Unit
) {

    // The content state must carry LoanPdlData, or reading its data below fails. The loading state
    // draws nothing, so the previous frame is simply cleared.
    ScreenStateChooser<LoanPdlData>(state = uiState, content = {
        LoanPdlContent(
            data = it.data,
            payButtonCallBacks = payButtonCallBacks,
            askReviewCallback = askReviewCallback
        )
    }, progress = {
    }, failure = {
        FailureScreen(
            failure = it,
            navigationDirection = navigationDirection,
            callbacks = blockingScreenCallbacks,
            onDismiss = dismissFailureDialog
        )
    }
    )

}

/**
 * The same `modifier` is passed to the `Column` and reused for the title, the dividers and
 * `PayButtonBlock`, so anything a caller puts in it applies to each of those as well.
 */
@Composable
fun LoanPdlContent(
    modifier: Modifier = Modifier,
    data: LoanPdlData,
    payButtonCallBacks: PayButtonCallBacks,
    askReviewCallback: (ReviewEvent) -> Unit
) {

    // The details appear only when neither flag is set; if either is true, the whole list is
    // replaced by the wait dialog.
    if (!data.paymentData.isLoading && !data.prolongationData.prolongationInProcessing) {

        Column(
            modifier = modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)
        ) {
            // An expired agreement swaps the title string; everything below keeps the same layout.
            Text( text = stringResource(id = if(data.loanMainData.isAgreementExpired) R.string.my_loan_expired_title else R.string.my_loan_title), modifier =modifier.padding(start = 22.dp, top = 25.dp), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)

            DeptAmountBlock(data)
            HorizontalDivider(
                modifier = modifier.padding(start = 16.dp, top = 50.dp, end = 16.dp),
                color = MaterialTheme.colorScheme.onPrimary
            )
            OtherLoanInfoBlock(data.loanMainData)
            HorizontalDivider(
                modifier = modifier.padding(start = 16.dp, top = 25.dp, end = 16.dp),
                color = MaterialTheme.colorScheme.onPrimary
            )
            PayButtonBlock(modifier, data.prolongationData, payButtonCallBacks)
        }
    } else {
        // Payment takes precedence: with both `isLoading` and `prolongationInProcessing` true, the
        // payment's `statusWaitArgs` are shown. Only when `isLoading` is false does the
        // prolongation's args branch apply.
        StatusWaitDialogScreen(
            data = if (data.paymentData.isLoading) data.paymentData.statusWaitArgs else data.prolongationData.statusWaitArgs,
            askReviewCallback = askReviewCallback
        )
    }
}
