/*
 * Renders the early-repayment screen. The entry composable collects the view model's UI state and
 * hands it to a handler, together with a callback bundle of view-model method references; the
 * handler chooses between content and failure UI. The content shows a title, two-page tabs and a
 * bottom button block, all driven by one shared PagerState, so the button label and the page sent
 * on click follow the visible tab. Lifecycle events load cached arguments and keep a screen name
 * on the analytics stack.
 */
package ru.dc.feature.earlyRepayment.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle

import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer

import ru.dc.R
import ru.dc.common.util.ComposableLifecycle
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.earlyRepayment.model.EarlyRepaymentCallback
import ru.dc.feature.earlyRepayment.model.EarlyRepaymentUiData
import ru.dc.feature.earlyRepayment.ui.screen.components.EarlyRepaymentTabContent
import ru.dc.feature.earlyRepayment.ui.screen.components.EarlyRepaymentTabs
import ru.dc.feature.earlyRepayment.viewmodel.EarlyRepaymentViewModel
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.GreenButton
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
fun EarlyRepaymentScreen(
    model: EarlyRepaymentViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
) {
    // collectAsState makes this composable recompose on every new state emitted by the view model,
    // so the handler below always gets the latest state.
    val uiState by model.uiState.collectAsState()
    DsComposableNavigation(model, navigationDirection) {
        // The callback is rebuilt on each recomposition. Its method references are passed by
        // position, so their order must match the parameter order of EarlyRepaymentCallback's
        // constructor.
        EarlyRepaymentContentHandler(
            uiState,
            blockingScreenCallbacks,
            navigationDirection,
            callback = EarlyRepaymentCallback(
                model::calculateEarlyRepayment,
                model::onClickButtonNext,
                model::onClickButtonCansel,
                model::failureDialogDismiss
            )
        )
    }

    // The lambda gets the lifecycle owner, which is ignored, and each lifecycle event.
    ComposableLifecycle { _, event ->
        if (event.targetState == Lifecycle.State.CREATED){
            // Both ON_CREATE and ON_STOP have CREATED as their target state, so the cached
            // arguments are read when the screen is created and again each time it is stopped.
            model.getEarlyRepaymentArgDataFromCache()
        }
        if (event == Lifecycle.Event.ON_CREATE){
            // The push on ON_CREATE and the pop on ON_DESTROY must stay paired, or the shared
            // analytics stack gains or loses an entry for this screen.
            AnalyticEventsInitializer.stackScreen.push("EarlyRepaymentFragment")
        }
        if (event == Lifecycle.Event.ON_DESTROY){
            AnalyticEventsInitializer.stackScreen.pop()
        }

    }
}

@Composable
fun EarlyRepaymentContentHandler(
    uiState: BaseUiState,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    callback: EarlyRepaymentCallback
) {
    // The progress slot is an empty lambda, so this code draws nothing of its own while loading.
    // Dismissing the failure screen calls the view model through the same callback bundle.
    ScreenStateChooser<EarlyRepaymentUiData>(
        uiState,
        content = { uiContent: BaseUiState.UiContent<EarlyRepaymentUiData> ->

            EarlyRepaymentContent(
                uiData = uiContent.data,
                callback = callback
            )
        },
        progress = {},
        failure = { failure ->
            FailureScreen(failure,navigationDirection = navigationDirection, callbacks = blockingScreenCallbacks, onDismiss = callback.dismissFailureDialog)
        }
    )
}

@Composable
fun EarlyRepaymentContent(
    modifier: Modifier = Modifier,
    uiData: EarlyRepaymentUiData,
    callback: EarlyRepaymentCallback
) {
    // There are two pages, indexed 0 and 1. The button block treats page 1 as the last one.
    val pageCount = 2
    // The tabs, the tab content and the button block all read this one PagerState, which keeps
    // them in step.
    val pagerState =  rememberPagerState(initialPage = 0, pageCount = { pageCount }, initialPageOffsetFraction = 0f)

    Column(
        modifier = modifier.padding(horizontal = 16.dp).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) makes this column take all height left over after the button block, which
        // keeps the buttons at the bottom.
        Column(
            modifier = modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){

            Text(
                text = stringResource(id = R.string.early_repayment_title),
                modifier = Modifier.padding(top = 16.dp),
                fontWeight = FontWeight.Bold,
                fontSize = 24.sp,
                textAlign = TextAlign.Start
            )

            EarlyRepaymentTabs(modifier = modifier, pagerState = pagerState, data = uiData)

            // The scroll column is weighted to fill the space under the tabs, so only the tab
            // content scrolls while the title and tabs stay fixed.
            Column(
                modifier = modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                EarlyRepaymentTabContent(modifier = modifier, pagerState = pagerState, uiData = uiData, callback = callback)
            }
        }

        EarlyRepaymentButtonBlock(modifier = modifier,uiData = uiData, callback = callback,pagerState = pagerState)
    }
}

@Composable
fun EarlyRepaymentButtonBlock(
    modifier: Modifier = Modifier,
    uiData: EarlyRepaymentUiData,
    callback: EarlyRepaymentCallback,
    pagerState: PagerState
) {
    Column(
        modifier = modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Label choice: on page 1 with isChdp14 true the label is make_a_payment_ahead_schedule;
        // on page 1 with it false the label is create_application; on page 0 the label is btnNext.
        val textButton = if(pagerState.currentPage == 1 && uiData.paymentArg.isChdp14){
            R.string.make_a_payment_ahead_schedule
        } else if(pagerState.currentPage == 1 && !uiData.paymentArg.isChdp14){
            R.string.create_application
        }else R.string.btnNext

        // The click handler reads currentPage at click time, so the view model gets the page the
        // user is actually on.
        GreenButton(modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
            buttonText = textButton,
            onClick = {
                callback.onClickButtonNext(pagerState.currentPage)
            }
        )

        // Only the color and font size of this style are applied to the cancel text.
        val customTextStyle = TextStyle(
            fontSize = 16.sp,
            color = MaterialTheme.colorScheme.primary
        )


        Text(
            modifier = modifier
                .padding(horizontal = 11.dp, vertical = 21.dp)
                // click handling without ripple indication
                .composed {
                    // composed gives a composition scope, so remember can keep the same
                    // interaction source across recompositions.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        callback.onClickButtonCansel()
                    }
                },
            text = stringResource(id = R.string.cancel),
            color = customTextStyle.color,
            fontSize = customTextStyle.fontSize
        )
    }
}
