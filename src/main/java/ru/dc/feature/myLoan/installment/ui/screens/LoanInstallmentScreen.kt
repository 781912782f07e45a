/*
 * Renders the loan installment screen in Compose and routes user actions back to
 * LoanInstallmentViewModel. LoanInstallmentScreen collects the view model's uiState and wraps the
 * UI in DsComposableNavigation with the view model and navigationDirection. It builds a
 * LoanInstallmentCallback from view-model method references and passes it, with the state, to
 * LoanInstallmentHandler. The handler uses ScreenStateChooser to pick a spinner, the loaded
 * content, the wait dialog or the failure screen. LoanInstallmentContent draws a scrolling column
 * whose parts appear or hide according to flags in LoanInstallmentUiData. Lifecycle events keep an
 * analytics screen stack and reload data on every resume.
 */
package ru.dc.feature.myLoan.installment.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle

import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer

import ru.dc.R
import ru.dc.common.events.ReviewEvent
import ru.dc.common.util.ComposableLifecycle
import ru.dc.compose.cl_9d9d9d9
import ru.dc.compose.overdue_red
import ru.dc.compose.sansSerifMediumFontFamily
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentCallback
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentUiData
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentUiState
import ru.dc.feature.myLoan.installment.ui.screens.components.LoanDocumentsBlock
import ru.dc.feature.myLoan.installment.ui.screens.components.LoanInfoBlock
import ru.dc.feature.myLoan.installment.ui.screens.components.NearestPaymentBlock
import ru.dc.feature.myLoan.installment.ui.screens.components.SchedulePaymentBlock
import ru.dc.feature.myLoan.installment.viewmodel.LoanInstallmentViewModel
import ru.dc.feature.myLoan.statusWaitDialog.screen.StatusWaitDialogScreen
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.GreenButton
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
fun LoanInstallmentScreen(
    model: LoanInstallmentViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    askReviewCallback: (ReviewEvent) -> Unit,
    finishActivity: () -> Unit,
) {
    // The collected state can be null, as the elvis operator below shows, so every consumer gets
    // it through that fallback.
    val uiState by model.uiState.collectAsState()



    DsComposableNavigation(
        viewModel = model,
        navigationDirection = navigationDirection,
    ) {
        LoanInstallmentHandler(
            uiState = uiState ?: BaseUiState.UiProgress,
            blockingScreenCallbacks = blockingScreenCallbacks,
            navigationDirection = navigationDirection,
            loanCallback = LoanInstallmentCallback(
                onClickButtonMakePayment = model::makeRepayment,
                onClickButtonRepaymentAhead = model::navigateToEarlyRepayment,
                onClickItemDocument = model::navigateToPdf,
                dismissFailureDialog = model::failureDialogDismiss
            ),
            askReviewCallback = askReviewCallback
        )
    }


    // ON_CREATE pushes the screen name and ON_DESTROY pops it, so the two must stay paired to keep
    // the shared analytics stack balanced. ON_RESUME calls getLastApplication, so the data is
    // requested again each time the screen comes back to the foreground, for example after
    // returning from a payment or PDF screen.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_CREATE) {
            AnalyticEventsInitializer.stackScreen.push("my_loan_installment_fragment")
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            AnalyticEventsInitializer.stackScreen.pop()
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            model.getLastApplication()
        }
    }


    // System back finishes the whole activity instead of popping a navigation entry.
    BackHandler {
        finishActivity()
    }


}


@Composable
internal fun LoanInstallmentHandler(
    uiState: BaseUiState,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    loanCallback: LoanInstallmentCallback,
    askReviewCallback: (ReviewEvent) -> Unit,
) {

    // The type argument makes the content lambda receive a state carrying LoanInstallmentUiData,
    // whose data field is handed on to LoanInstallmentContent.
    ScreenStateChooser<LoanInstallmentUiData>(
        state = uiState,
        progress = {
            FullScreenProgressIndicator()
        }, content = {
            LoanInstallmentContent(
                uiData = it.data,
                loanCallback = loanCallback
            )
        }, fallback = {
            if (it is LoanInstallmentUiState.OpenWaitDialog) StatusWaitDialogScreen(
                data = (it).data,
                askReviewCallback = askReviewCallback
            )
        }, failure = {
            FailureScreen(
                failure = it,
                navigationDirection = navigationDirection,
                callbacks = blockingScreenCallbacks,
                onDismiss = loanCallback.dismissFailureDialog
            )
        }
    )
}


/**
 * Stateless layout: everything it shows comes from uiData, and every tap is forwarded through
 * loanCallback. The same modifier is applied to the column and reused on each child, so a modifier
 * passed by a caller affects all of them.
 */
@Composable
fun LoanInstallmentContent(
    modifier: Modifier = Modifier,
    uiData: LoanInstallmentUiData,
    loanCallback: LoanInstallmentCallback
) {


    val loanInstallmentData = uiData.loanInstallmentData

    Column(
        modifier
            .fillMaxWidth()
            .padding(vertical = 0.dp, horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {


        Text(
            text = stringResource(id = R.string.planned_payment),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            modifier = modifier.padding(vertical = 8.dp)
        )

        // The icon follows mainData.isOverdue: ic_danger when the payment is overdue, ic_coins
        // otherwise.
        Image(
            painterResource(
                id = if (loanInstallmentData.mainData.isOverdue) {
                    R.drawable.ic_danger
                } else {
                    R.drawable.ic_coins
                }
            ),
            contentDescription = stringResource(id = R.string.empty),
            modifier = modifier
                .testTag(stringResource(id = R.string.get_money))
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 16.dp)
            ,
        )

        // The amount is inserted into the ruble string template. The text turns overdue_red when
        // isOverdue is true, and otherwise uses the theme's onBackground color.
        Text(
            text = stringResource(
                id = R.string.string_template_ruble,
                loanInstallmentData.mainData.amount
            ),
            modifier = modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp),
            color = if (loanInstallmentData.mainData.isOverdue) {
                overdue_red
            } else {
                MaterialTheme.colorScheme.onBackground
            },
            fontSize = 47.sp,
            fontFamily = sansSerifMediumFontFamily,
        )

        // The due date goes into the pay_up_to template. It uses the same overdue check as the
        // amount, but falls back to onSurface instead of onBackground.
        Text(
            stringResource(
                id = R.string.pay_up_to, loanInstallmentData.mainData.datePay
            ),
            color = if (loanInstallmentData.mainData.isOverdue) {
                overdue_red
            } else {
                MaterialTheme.colorScheme.onSurface
            },
            modifier = modifier
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally)
        )

        // AnimatedVisibility animates the button in or out whenever showButtonMakePaymentAhead
        // changes, instead of dropping it abruptly.
        AnimatedVisibility(visible = loanInstallmentData.mainData.showButtonMakePaymentAhead) {
            GreenButton(
                modifier
                    .fillMaxWidth()
                    .padding(
                        top = 16.dp,
                        bottom = 8.dp
                    ),
                16.sp,
                R.string.make_a_payment
            ) {

                loanCallback.onClickButtonMakePayment.invoke()
            }
        }

        AnimatedVisibility(visible = loanInstallmentData.mainData.showButtonRepaymentAhead) {

            // Filled with cl_9d9d9d9 and given a zero-width transparent border, so the outline of
            // OutlinedButton does not show.
            OutlinedButton(
                onClick = {
                    loanCallback.onClickButtonRepaymentAhead.invoke()
                },

                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = cl_9d9d9d9,
                    contentColor = MaterialTheme.colorScheme.onBackground
                ),
                border = BorderStroke(0.dp, Color.Transparent)
            ) {

                Text(
                    text = stringResource(id = R.string.make_a_payment_ahead_schedule),
                    fontSize = 14.sp,
                    modifier = modifier
                        .padding(vertical = 8.dp)
                )

            }
        }

        // Shown only when mainData.isPaidAdvance is true, beneath the payment buttons.
        AnimatedVisibility(visible = loanInstallmentData.mainData.isPaidAdvance) {
            Text(
                text = stringResource(id = R.string.own_paid_advance),
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 0.dp),
                textAlign = TextAlign.Center
            )
        }

        // The repayment text comes straight from repaymentData.textInfoRepayment and is centred.
        // It is visible only while showInfoLoanRepayment is set.
        AnimatedVisibility(visible = loanInstallmentData.repaymentData.showInfoLoanRepayment) {
            Text(
                text = uiData.loanInstallmentData.repaymentData.textInfoRepayment,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                ,
                textAlign = TextAlign.Center
            )
        }

        // The nearest-payment, loan-info and schedule blocks are always drawn, in this order, each
        // with its own slice of uiData.
        NearestPaymentBlock(modifier, uiData.nearestPaymentBlockData)

        LoanInfoBlock(modifier, uiData.loanInfoBlockData)
        SchedulePaymentBlock(modifier, uiData.schedulePaymentBlockData)

        // The documents block appears only when showDocuments is true. Taps on a document go to
        // onClickItemDocument, which the screen wires to model::navigateToPdf.
        AnimatedVisibility(visible = uiData.loanDocumentsBlockData.showDocuments) {
            LoanDocumentsBlock(
                modifier,
                uiData.loanDocumentsBlockData,
                loanCallback.onClickItemDocument,
            )
        }

        // Leaves 32 dp of empty space after the last block at the bottom of the scroll.
        Spacer(modifier.size(32.dp))

    }

}
