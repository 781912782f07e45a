/*
 * Renders the application-history screen. AppHistoryScreen collects the view model's UI state and
 * bundles navigation, view-model actions and phone dialing into one callbacks object.
 * AppHistoryContentHandler uses that state to pick the content, shimmer or failure screen.
 * AppHistoryContent shows either the empty-history view or the item list inside a pull-to-refresh
 * container. Lifecycle events trigger an authorization check on every resume.
 */
package ru.dc.feature.appHistory.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle

import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer

import ru.dc.common.util.ComposableLifecycle
import ru.dc.feature.appHistory.model.AppHistoryCombineUiData
import ru.dc.feature.appHistory.model.AppHistoryDataCallbacks
import ru.dc.feature.appHistory.navigation.AppHistoryToCalculator
import ru.dc.feature.appHistory.ui.screen.components.AppHistoryContentItems
import ru.dc.feature.appHistory.ui.screen.components.AppHistoryEmptyContent
import ru.dc.feature.appHistory.viewmodel.AppHistoryViewModel
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
fun AppHistoryScreen(
    viewModel: AppHistoryViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
) {
    // Delegating with `by` recomposes this screen on each new state the view model emits;
    // everything below reads this one snapshot.
    val uiState by viewModel.uiState.collectAsState()
    // A CompositionLocal can only be read in composable scope, so it is captured here for the dial
    // lambda; a value of "123" opens "tel:123".
    val uriHandler = LocalUriHandler.current
    DsComposableNavigation(viewModel, navigationDirection) {
        // The AppHistoryDataCallbacks arguments are positional, so reordering the lambdas changes
        // which action each slot triggers.
        AppHistoryContentHandler(
            navigationDirection = navigationDirection,
            uiState = uiState,
            dataCallbacks = AppHistoryDataCallbacks(
                { navigationDirection(AppHistoryToCalculator) },
                { viewModel.onDocumentClick(it) },
                { entity, isChecked -> viewModel.getDocumentData(entity, isChecked) },
                { viewModel.refreshDataSet() },
                { viewModel.getDocumentsData(it) },
                { _, value -> uriHandler.openUri("tel:$value") }
            ),
            blockingScreenCallbacks = blockingScreenCallbacks,
            dismissFailureDialog = { viewModel.failureDialogDismiss() }
        )
    }
    // Keeps the analytics screen stack in sync with this screen's lifecycle
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) viewModel.checkIsAuthorizedUser()
        // The push here and the pop on ON_DESTROY must stay paired; an unpaired push or pop leaves
        // the wrong tag on top for later screens.
        if (event == Lifecycle.Event.ON_CREATE) AnalyticEventsInitializer.stackScreen.push("app_history_fragment_screen")
        if (event == Lifecycle.Event.ON_DESTROY) AnalyticEventsInitializer.stackScreen.pop()
    }
}

@Composable
fun AppHistoryContentHandler(
    navigationDirection: (NavigationDirection) -> Unit,
    uiState: BaseUiState,
    dataCallbacks: AppHistoryDataCallbacks,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    dismissFailureDialog: () -> Unit
) {
    // The content lambda types its state as UiContent<AppHistoryCombineUiData>, so the data the
    // view model publishes for this screen must have that type.
    ScreenStateChooser(
        uiState,
        content = { successState: BaseUiState.UiContent<AppHistoryCombineUiData> ->
            AppHistoryContent(
                uiData = successState.data,
                dataCallbacks = dataCallbacks
            )
        },
        progress = { AppHistoryScreenShimmer() },
        failure = { failureState ->
            FailureScreen(
                failure = failureState,
                navigationDirection = navigationDirection,
                callbacks = blockingScreenCallbacks,
                onDismiss = dismissFailureDialog
            )
        }
    )
}

@Composable
fun AppHistoryContent(
    modifier: Modifier = Modifier,
    uiData: AppHistoryCombineUiData,
    dataCallbacks: AppHistoryDataCallbacks
) {
    // Both the state and the indicator read the same progress flag, so the spinner follows that
    // field on each recomposition.
    val state = rememberPullRefreshState(
        refreshing = uiData.appHistoryUiData.showProgress.showSwipeRefreshProgress,
        onRefresh = {
            with(uiData.appHistoryUiData.showProgress) {
                // Flips the flag before new data is requested; a pull while it is false sets it to
                // true.
                showSwipeRefreshProgress = !showSwipeRefreshProgress
            }
            dataCallbacks.onRefreshData()
        })

    Box(
        modifier.pullRefresh(state),
        contentAlignment = Alignment.TopStart
    ) {
        // In the empty branch no indicator is drawn, but the Box still carries pullRefresh, so a
        // pull still runs onRefresh.
        if (uiData.emptyHistoryUiData.showEmptyHistory) {
            AppHistoryEmptyContent(
                uiData.emptyHistoryUiData,
                dataCallbacks
            )
        } else {
            // The Column attaches the same pull-refresh state as the enclosing Box.
            Column(
                modifier
                    .fillMaxSize()
                    .pullRefresh(state),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppHistoryContentItems(
                    Modifier.fillMaxWidth(),
                    uiData.appHistoryUiData,
                    dataCallbacks
                )
            }
            // It is placed after the Column in the Box, so it draws over the list, centred at the
            // top.
            PullRefreshIndicator(
                refreshing = uiData.appHistoryUiData.showProgress.showSwipeRefreshProgress,
                state = state,
                modifier = modifier.align(Alignment.TopCenter)
            )
        }
    }
}
