/*
 * Shows the status screen for a rejected application and, when the view model supplies showcase
 * settings, loads a refused-traffic showcase for it. StatusRejectedScreen reacts to lifecycle
 * events: on create it observes the view model's showcase init data and pushes an analytics screen
 * name, on resume it asks the view model to handle the rejected status, and on destroy it pops
 * that name. Loaded showcase items go back to the view model. StatusRejectedContentHandler turns
 * the view model's UI state into the plain rejection content, the showcase with an optional
 * failure dialog, a progress indicator or a failure screen. Back always finishes the activity.
 */
package ru.dc.feature.statusRejected.ui.screens

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import com.ds.libs.refusedTrafficShowcase.RefusedShowcaseImpl
import com.ds.libs.refusedTrafficShowcase.ext.initializeRejectedShowCase
import com.ds.libs.refusedTrafficShowcase.ext.setUpAuthorization
import com.ds.libs.refusedTrafficShowcase.ext.setUpShowCaseUrl
import com.ds.libs.refusedTrafficShowcase.ext.setUpView
import com.ds.libs.refusedTrafficShowcase.jsonAdapters.DsAdapter
import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseArray
import com.ds.libs.refusedTrafficShowcase.model.SaleQuery
import com.ds.libs.refusedTrafficShowcase.model.SaleType
import com.ds.libs.refusedTrafficShowcase.ui.OrderButtonUrlListener
import ru.dc.common.util.ComposableLifecycle
import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.error.IdleError
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.statusRejected.model.InitShowcaseData
import ru.dc.feature.statusRejected.model.ShowCaseArgument
import ru.dc.feature.statusRejected.model.StatusRejectedUiData
import ru.dc.feature.statusRejected.model.StatusRejectedUiState
import ru.dc.feature.statusRejected.ui.screens.components.ShowcaseRefusedContent
import ru.dc.feature.statusRejected.viewmodel.StatusRejectedViewModel
import ru.dc.models.analyticEvents.ScreenAndUserTypeEvent
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState
import ru.dc.R

@Composable
fun StatusRejectedScreen(
    model: StatusRejectedViewModel = hiltViewModel(),
    finishActivity: () -> Unit,
    navigationDirection: (NavigationDirection) -> Unit
) {
    // Recomposes the screen whenever the view model's uiState emits a new state.
    val state by model.uiState.collectAsState()
    val ctx = LocalContext.current

    ComposableLifecycle { owner, event ->
        if (event == Lifecycle.Event.ON_CREATE) {
            // The observer is added once per owner lifecycle; each ON_RESUME below calls
            // handleStatusRejected again.
            model.initShowcaseData.observe(owner) { data ->
                if (data.baseUrlAuth.isNotEmpty() && data.authKey.isNotEmpty()) {
                    // The base URL and the auth key must both be non-empty before a showcase is
                    // built. Each qualifying emission of initShowcaseData builds a new showcase
                    // instance and starts a new data request.
                    initializeRejectedShowcase(ctx, data, owner) {
                        model.setRefusedShowcaseItems(it)
                    }
                }
            }
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            model.handleStatusRejected()
        }
        if (event == Lifecycle.Event.ON_CREATE)
            // The push on ON_CREATE pairs with the pop on ON_DESTROY, so the analytics screen
            // stack gets one entry for this screen per owner lifecycle.
            AnalyticEventsInitializer.stackScreen.push("fragment_status_action")
        if (event == Lifecycle.Event.ON_DESTROY)
            AnalyticEventsInitializer.stackScreen.pop()
    }
    DsComposableNavigation(model, navigationDirection) {
        StatusRejectedContentHandler(
            state,
            navigationDirection,
            { url ->
                try {
                    // Opens the showcase button's URL in whichever app handles ACTION_VIEW for it;
                    // for example, an https link would normally go to a browser.
                    ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    // No installed app can open this URL; the tap is ignored.
                }
            },
            model::failureDialogDismiss,
            finishActivity
        )
    }
}

@Composable
private fun StatusRejectedContentHandler(
    state: BaseUiState,
    navigationDirection: (NavigationDirection) -> Unit,
    onClickShowcaseButton: (String) -> Unit,
    dismissFailureDialog: () -> Unit,
    finishActivity: () -> Unit
) {
    // The first lambda shows the plain rejection content. The second draws something only for
    // StatusRejectedShowcase states and nothing for any other state passed to it. The third shows
    // a full-screen progress indicator.
    ScreenStateChooser<StatusRejectedUiData>(state, { StatusRejectedContent(data = it.data) }, {
        if (it is StatusRejectedUiState.StatusRejectedShowcase) {
            ShowcaseRefusedContent(data = it.data, onClickShowcaseButton = onClickShowcaseButton)
            // IdleError stands for no error, so the failure dialog is layered over the showcase
            // only when another error is set. Dismissing it goes through the view model.
            if (it.showFailureDialog !is IdleError)
                FailureScreen(it.showFailureDialog, navigationDirection, onDismiss = dismissFailureDialog)
        }
    }, { FullScreenProgressIndicator() }) {
        // The trailing lambda receives an error value and shows it as a failure screen with the
        // same dismiss action as the showcase dialog.
        FailureScreen(
            it,
            navigationDirection,
            onDismiss = dismissFailureDialog
        )
    }

    // Back is always intercepted and finishes the activity. The lambda is remembered with
    // finishActivity as its key, so the same handler is kept across recompositions until a
    // different finishActivity is passed.
    BackHandler(true, onBack = remember(finishActivity) { { finishActivity() } })
}

@Composable
fun StatusRejectedContent(modifier: Modifier = Modifier, data: StatusRejectedUiData) {

    // The analytics callback is rebuilt only when data changes, so the event carries the
    // repeat-user flag of the current data. It is passed to ScreenEventByLifecycle as its onCreate
    // action.
    val screenEvent = remember(data) {
        {
            AnalyticEventsInitializer.eventLogger.sendRootEvent(
                ScreenAndUserTypeEvent(
                    screenName = "status_action_reject_screen",
                    repeatUser = data.showCaseArgument.isRepeatUser
                )
            )
        }
    }
    ScreenEventByLifecycle(onCreate = screenEvent)

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally, modifier = modifier.fillMaxSize()) {
        // The status_deny string also serves as the image's test tag, so UI tests can find the
        // icon by that text.
        Image(
            painter = painterResource(R.drawable.ic_deny),
            contentDescription = "",
            modifier = modifier
                .testTag(stringResource(id = R.string.status_deny))
                .padding(top = 39.dp)
        )
        Text(
            text = stringResource(id = R.string.status_deny),
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 26.dp),
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // data.time fills the format argument of the status_deny_describe string.
        Text(
            text = stringResource(id = R.string.status_deny_describe, data.time),
            modifier = modifier.padding(top = 26.dp),
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Configures a fresh RefusedShowcaseImpl with an Authorization header carrying authKey, the given
 * context, an order button listener that does nothing, and the base URL. The data request is made
 * only when showShowcase is true; otherwise the configured instance is not used further.
 */
private fun initializeRejectedShowcase(
    context: Context,
    data: InitShowcaseData,
    lifecycle: LifecycleOwner,
    onSetRefusedShowcaseItems: (RefusedShowcaseArray) -> Unit
) {
    val showCaseRefused = RefusedShowcaseImpl()

    showCaseRefused.initializeRejectedShowCase {
        setUpAuthorization {
            header = "Authorization"
            key = data.authKey
        }
        setUpView {
            showCaseCtx = context
            sendOrderListener = OrderButtonUrlListener { _, _ -> }
        }
        setUpShowCaseUrl {
            url = data.baseUrlAuth
        }
    }
    if (data.showShowcase)
        showShowcase(showCaseRefused, data.argumentData, lifecycle, onSetRefusedShowcaseItems)
}

private fun showShowcase(showcase: RefusedShowcaseImpl, args: ShowCaseArgument, lifecycle: LifecycleOwner,  onSetRefusedShowcaseItems: (RefusedShowcaseArray) -> Unit) {

    // The sale type code from the arguments is mapped through SaleType to a string. That string is
    // sent under the "saleType" query name, together with a DsAdapter.
    showcase.getShowcaseData(DsAdapter(), SaleQuery("saleType", with(SaleType) {
        SaleType.getSaleType(args.saleType).saleTypeToString()
    }
    ))
        .observe(lifecycle) { list  ->
            onSetRefusedShowcaseItems(list)
            // Each result is first passed to the view model callback and then used to fill the
            // showcase itself.
            showcase.fillRefusedShowcase(list)
        }

    // This event is sent right after the request is started, not when data arrives. It uses the
    // same screen name as the event StatusRejectedContent sends.
    AnalyticEventsInitializer.eventLogger.sendRootEvent(
        ScreenAndUserTypeEvent(
            screenName = "status_action_reject_screen",
            repeatUser = args.isRepeatUser
        )
    )
}
