/*
 * Shows a list of service documents in Compose. The entry composable collects the view model's UI
 * state, wraps it in DsComposableNavigation, and passes it to a handler that uses
 * ScreenStateChooser to show the content, nothing while in progress, or a FailureScreen. The
 * content draws each document as a clickable row that sends its URL back to the view model's
 * onDocumentClick. The first row animates through AnimatedContent keyed on its item, and every
 * later row shares one visibility flag that is set after a short delay.
 */
package ru.dc.feature.contentServiceDocuments.ui.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.delay
import ru.dc.R
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.contentServiceDocuments.model.ContentServiceDocuments
import ru.dc.feature.contentServiceDocuments.model.ContentServiceDocumentsItem
import ru.dc.feature.contentServiceDocuments.viewModel.ContentServiceDocumentsViewModel
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.compose.StandardExpandAnimatedVisibility
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
internal fun  ContentServiceDocumentsScreen(
    model: ContentServiceDocumentsViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection)-> Unit,
) {
    // Because state.value is read inside the navigation lambda, the handler recomposes each time
    // the view model emits a new UI state.
    val state = model.uiState.collectAsState()
    // navigationDirection goes both to the navigation wrapper and down to the handler, where
    // FailureScreen needs it.
    DsComposableNavigation(viewModel = model, navigationDirection = navigationDirection,) {
        ContentServiceDocumentsScreenHandler(
            uiState = state.value,
            blockingScreenCallbacks = blockingScreenCallbacks,
            navigationDirection = navigationDirection,
            onDocumentClick = model::onDocumentClick,
        )
    }
}

@Composable
fun  ContentServiceDocumentsScreenHandler(
    uiState: BaseUiState,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection)-> Unit,
    onDocumentClick:(String)->Unit,
) {
    // The type argument sets what the content lambda receives, so data.data is a
    // ContentServiceDocuments. The progress slot is empty, so the screen stays blank while
    // loading.
    ScreenStateChooser<ContentServiceDocuments>(
        state = uiState,
        content = { data ->
            ContentServiceDocumentsScreenContent(
                data = data.data,
                onDocumentClick = onDocumentClick
            )
        },
        progress = { },
        failure = { error ->
            FailureScreen(
                failure = error,
                navigationDirection = navigationDirection,
                callbacks = blockingScreenCallbacks
            )
        },
    )
}

@Composable
fun  ContentServiceDocumentsScreenContent(
    data: ContentServiceDocuments,
    onDocumentClick:(String)->Unit,
) {
    // One flag is shared by every row after the first. The first of those rows whose effect
    // finishes sets it to true, which shows all of them together. Since it is remembered, it stays
    // true across recompositions of this content.
    var visible by remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize()) {
        Column {
            // animateContentSize smooths the list's height change as the delayed rows expand.
            LazyColumn(
                modifier = androidx.compose.ui.Modifier.animateContentSize(),
                contentPadding = PaddingValues(8.dp, 8.dp),
                ) {
                // An empty documentsList produces no rows at all, so the screen stays blank with
                // no placeholder.
                itemsIndexed(
                    data.documentsList
                ) { index, item ->
                    // The first row slides in; the others expand after a short delay
                    if (index == 0) {
                        // The transition runs only when the first item changes to an unequal
                        // value, not on first display. The new row then slides in on a soft spring
                        // with stiffness 50f, while the old row slides out to the left by its full
                        // width.
                        AnimatedContent(
                            targetState = item,
                            modifier = androidx.compose.ui.Modifier,
                            transitionSpec = {
                                slideInHorizontally(
                                    animationSpec = spring(
                                        stiffness = 50f
                                    )
                                ) togetherWith slideOutHorizontally(targetOffsetX = { -it })
                            }, label = ""
                        ) {
                            // it is the AnimatedContent state, not the outer item, so during a
                            // transition each copy of the row opens its own URL.
                            DocumentRow(
                                item = it,
                                onClick = {
                                    onDocumentClick(it.url)
                                }
                            )

                        }
                    } else {
                        // Keyed on Unit, this runs each time a row enters composition, including
                        // when a lazy row is scrolled back into view. After the first 80 ms wait
                        // the flag is already true, so later runs change nothing visible.
                        LaunchedEffect(Unit, block = {
                            delay(80)
                            visible = true
                        })
                        StandardExpandAnimatedVisibility(
                            modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                            visible = visible
                        ) {
                            DocumentRow(
                                item = item,
                                onClick = {
                                    onDocumentClick(item.url)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}


@Composable
fun DocumentRow(
    modifier: Modifier =Modifier,
    item: ContentServiceDocumentsItem,
    onClick:()->Unit,
){
    // padding comes before clickable, so the 10 dp border around the row does not respond to taps.
    Row(
        modifier = modifier.padding(10.dp).fillMaxWidth().clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The caller's modifier is applied to the row, the icon and the text alike, so anything
        // passed in affects all three.
        Icon(
            modifier = modifier.padding(end = 10.dp),
            painter = painterResource(R.drawable.ic_info),
            contentDescription = "",
        )
        // weight(1f) gives the text all the width the icon leaves, so a long name wraps instead of
        // pushing the icon aside.
        Text(
            modifier = modifier.weight(1.0f),
            text = item.name, color = MaterialTheme.colorScheme.onSurface
        )
    }
}
