/*
 * Shows the FAQ screen for a view model's UI state: FaqScreen collects the state flow and passes
 * it to FaqScreenHandler, which uses ScreenStateChooser to show the content, a full-screen
 * progress indicator or a failure screen. The content is a lazy list of FaqItem rows built from
 * data.faqList. Each row keeps its own open or closed flags, and a tap toggles them to rotate the
 * arrow and reveal the answer. The failure screen reports dismissal back to the view model's
 * failureDialogDismiss, and the navigation and blocking callbacks are passed through to it
 * unchanged.
 */
package ru.dc.feature.faq.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import kotlinx.coroutines.delay
import ru.dc.R
import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.faq.model.FaqUiModel
import ru.dc.feature.faq.viewmodel.FaqViewModel
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.compose.StandardExpandAnimatedVisibility
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

/**
 * The view model defaults to a Hilt-provided instance, so callers usually pass only the two
 * callbacks. collectAsState recomposes the handler each time uiState emits a new state.
 */
@Composable
fun FaqScreen(
    model: FaqViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
) {

    FaqScreenHandler(
        state = model.uiState.collectAsState().value,
        navigationDirection = navigationDirection,
        dismissFailureDialog = model::failureDialogDismiss,
        blockingScreenCallbacks = blockingScreenCallbacks,
    )
    // Push on create and pop on destroy must stay paired, or the analytics screen stack goes out
    // of step.
    ScreenEventByLifecycle(
        onCreate = { AnalyticEventsInitializer.stackScreen.push("fragment_faq_screen") },
        onDestroy = { AnalyticEventsInitializer.stackScreen.pop() }
    )
}

@Composable
private fun FaqScreenHandler(
    state: BaseUiState,
    navigationDirection: (NavigationDirection) -> Unit,
    dismissFailureDialog: () -> Unit,
    blockingScreenCallbacks: BlockingScreenCallbacks,
) {
    // ScreenStateChooser is typed with FaqUiModel, so the content lambda reads it.data as that
    // model and passes it whole to FaqScreenContent.
    ScreenStateChooser<FaqUiModel>(
        state = state,
        content = { FaqScreenContent(it.data) },
        progress = { FullScreenProgressIndicator() },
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
fun FaqScreenContent(data: FaqUiModel) {
    // One flag is shared by every item after the first and is never reset to false. The first of
    // their effects to finish sets it to true, and items composed later, for example after
    // scrolling, start with it already true.
    var visible by remember { mutableStateOf(false) }

    Box(
        Modifier
            .fillMaxSize()
    ) {
        Column {
            // animateContentSize animates the list's own size when its content height changes,
            // such as when items appear or expand.
            LazyColumn(
                Modifier
                    .animateContentSize(),
                contentPadding = PaddingValues(
                    horizontal = 8.dp,
                    vertical = 8.dp
                )
            ) {
                itemsIndexed(
                    items = data.faqList
                ) { i, item ->
                    // The first item slides in; the others expand after a short delay.
                    if (i == 0) {
                        // Because the target is the item itself, the transition plays only when
                        // the first entry's value changes. The new entry slides in on a spring of
                        // stiffness 400, and the old one slides out to the left by the full width
                        // the lambda receives.
                        AnimatedContent(
                            targetState = item,
                            modifier = Modifier,
                            transitionSpec = {
                                slideInHorizontally(
                                    animationSpec = spring(
                                        stiffness = 400f
                                    )
                                ) togetherWith slideOutHorizontally { height -> -height }
                            }, label = ""
                        ) { targetItem ->
                            FaqItem(title = targetItem.title, text = targetItem.text)
                        }
                    } else {
                        // The effect is keyed on Unit, so it runs once each time an item enters
                        // composition and does not restart on recomposition. The 80 ms delay lets
                        // the item first compose while hidden, so the change to visible can
                        // animate.
                        LaunchedEffect(Unit) {
                            delay(80L)
                            visible = true
                        }
                        StandardExpandAnimatedVisibility(
                            modifier = Modifier.fillMaxWidth(),
                            visible = visible
                        ) {
                            FaqItem(title = item.title, text = item.text)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The flags are held with remember inside each lazy item, so each row has its own state. That
 * state is lost when the item scrolls out and leaves composition.
 */
@Composable
fun FaqItem(title: String, text: String) {

    // The two flags are always flipped together in the same click, so they stay equal. This one
    // drives the arrow rotation, and faqTextVisible drives the answer visibility.
    var clickOnDrop by remember { mutableStateOf(false) }
    var faqTextVisible by remember { mutableStateOf(false) }

    Box(
        Modifier
            .fillMaxSize()
            .padding(16.dp)
            .composed {
                // The interaction source is remembered inside composed, so it survives
                // recomposition. indication = null removes the ripple, and because the click
                // covers the whole padded box, a tap anywhere on the row toggles it.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        clickOnDrop = !clickOnDrop
                        faqTextVisible = !faqTextVisible
                    }
                )
            }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {

            Row(
                Modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the title all the width left after the spacer and arrow, so
                // long titles wrap instead of pushing the arrow out of the row.
                Text(
                    text = title,
                    color = colorResource(id = R.color.cl_404040),
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .weight(1f)
                )

                Spacer(modifier = Modifier.size(30.dp))

                // The angle moves over 250 ms between 0 and 180 degrees, so the arrow is flipped
                // while the answer is open. A tap during the animation retargets it from the
                // current angle.
                val rotationState = animateFloatAsState(
                    targetValue = if (clickOnDrop) 180f else 0f,
                    label = "",
                    animationSpec = tween(250)
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_drop_down),
                    contentDescription = stringResource(id = com.appsflyer.R.string.exposed_dropdown_menu_content_description),
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = 5.dp)
                        .rotate(rotationState.value)
                )
            }

            // The second positional argument is the visibility flag. The 10 dp vertical padding
            // sits inside the expanding area, so it appears only together with the answer.
            StandardExpandAnimatedVisibility(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 10.dp), faqTextVisible
            ) {
                Text(text = text, color = colorResource(id = R.color.cl_9e9e9e))
            }
        }
    }
}
