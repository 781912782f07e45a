/*
 * Shows the user's cards screen by collecting the view model's UI state and letting
 * ScreenStateChooser pick content, progress, fallback or failure rendering for it. CardsScreen
 * bundles view model callbacks and a dialer action into an ActionWithCard. It wraps the content in
 * DsComposableNavigation together with navigationDirection, and it reacts to lifecycle events.
 * CardsContentHandler maps each state to a composable, and the fallback state renders
 * NoCardsContent, an empty-state layout with a contacts footer. Phone actions open a "tel:" URI
 * through LocalUriHandler.
 */
package ru.dc.feature.cards.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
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
import ru.dc.common.util.ComposableLifecycle
import ru.dc.feature.cards.model.ActionWithCard
import ru.dc.feature.cards.model.CardsUiData
import ru.dc.feature.cards.ui.screen.components.ShowCardsList
import ru.dc.feature.cards.viewmodel.CardsViewModel
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.FooterWithContacts
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
fun CardsScreen(
    model: CardsViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit
) {
    // collectAsState recomposes this screen whenever the flow emits, and the by delegate always
    // reads the latest value.
    val uiState by model.cardsUiStateFlow.collectAsState()
    // LocalUriHandler.current can only be read during composition, so it is captured here for the
    // click lambda below to use later.
    val handler = LocalUriHandler.current
    DsComposableNavigation(
        viewModel = model,
        navigationDirection = navigationDirection
    ) {
        // Rebuilt whenever this block recomposes. The view model member references forward card
        // actions unchanged, and the contact click ignores its first argument and dials the
        // second, so a value of "123" opens "tel:123".
        val card = ActionWithCard(
            onClickDeleteCard = model::deleteCard,
            onClickSetMainCard = model::setMainCard,
            onClickDisableAutoPayment = model::disableAutoPayment,
            onClickContacts = { _, value -> handler.openUri("tel:$value") }
        )
        CardsContentHandler(
            uiState = uiState,
            blockingScreenCallbacks = blockingScreenCallbacks,
            navigationDirection = navigationDirection,
            actionWithCard = card,
            dismissFailureDialog = {
                model.failureDialogDismiss()
            }
        )
    }

    // ON_RESUME rechecks authorization each time the screen comes back to the foreground.
    // ON_CREATE pushes a screen name onto a shared analytics stack and ON_DESTROY pops it, so the
    // two must stay paired or the stack keeps a stale entry.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                model.checkIsAuthorizedUser()
            }

            Lifecycle.Event.ON_CREATE -> {
                AnalyticEventsInitializer.stackScreen.push("CardsFragment")
            }

            Lifecycle.Event.ON_DESTROY -> {
                AnalyticEventsInitializer.stackScreen.pop()
            }
            else -> Unit
        }
    }
}

@Composable
internal fun CardsContentHandler(
    uiState: BaseUiState,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    actionWithCard: ActionWithCard,
    dismissFailureDialog: () -> Unit
) {
    // The CardsUiData type argument types the content lambda's UiContent data for ShowCardsList.
    // ScreenStateChooser decides which lambda a given state reaches.
    ScreenStateChooser<CardsUiData>(
        uiState,
        { cardsUiState: BaseUiState.UiContent<CardsUiData> ->
            ShowCardsList(cardsUIData = cardsUiState.data, actionWithCard = actionWithCard)
        },
        progress = { FullScreenProgressIndicator() },
        fallback = {
            val uriHandler = LocalUriHandler.current
            NoCardsContent { _, phone ->
                uriHandler.openUri("tel:$phone")
            }
        },
        failure = {
            FailureScreen(
                failure = it,
                navigationDirection = navigationDirection,
                callbacks = blockingScreenCallbacks,
                onDismiss = dismissFailureDialog
            )
        }
    )
}

@Composable
fun NoCardsContent(
    modifier: Modifier = Modifier,
    onClickContacts: (String, String) -> Unit
) {
    // With SpaceBetween, the message block sits at the top, the footer at the bottom, and the
    // spacer between them.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 26.dp)
                .padding(top = 75.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(R.drawable.ic_big_card), contentDescription = "")
            Text(
                modifier = modifier.padding(top = 38.dp),
                text = stringResource(R.string.not_have_cards),
                color = colorResource(R.color.cl_404040),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                modifier = modifier.padding(top = 10.dp),
                text = stringResource(R.string.not_have_cards_description),
                textAlign = TextAlign.Center,
                color = colorResource(R.color.cl_404040),
                fontSize = 16.sp
            )
        }
        Spacer(modifier = modifier.height(1.dp))
        // statusBarsPadding adds the status bar insets as padding around the footer, on top of its
        // full width.
        FooterWithContacts(
            modifier = modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            onClickContacts = onClickContacts
        )
    }
}
