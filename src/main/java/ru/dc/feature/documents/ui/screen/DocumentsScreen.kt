/*
 * Shows the user's document list. DocumentsScreen collects the view model's ui state and passes it
 * to DocumentsScreenHandler, which picks a list, a full-screen progress indicator or a failure
 * screen. In the list state, DocumentsScreenContent renders a title and one DocumentsItem row per
 * document, animating the rows in as they appear. A tap sends the DocumentItem back up to the view
 * model's navigateToPdf, and dismissing the failure screen calls failureDialogDismiss.
 */
package ru.dc.feature.documents.ui.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import kotlinx.coroutines.delay
import ru.dc.R
import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.feature.documents.model.DocumentItem
import ru.dc.feature.documents.model.DocumentUiData
import ru.dc.feature.documents.viewmodel.DocumentsViewModel
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.compose.StandardExpandAnimatedVisibility
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
fun DocumentsScreen(
    model: DocumentsViewModel = hiltViewModel(),
    navigationDirection: (NavigationDirection) -> Unit,
) {
    // collectAsState recomposes this screen on each new state emitted, so the handler always gets
    // the latest BaseUiState.
    val uiState by model.uiState.collectAsState()
    DocumentsScreenHandler(
        uiState = uiState,
        navigationDirection = navigationDirection,
        onItemClick = model::navigateToPdf,
        dismissFailureDialog = model::failureDialogDismiss
    )

    // Screen creation pushes this name and the second lambda pops it on destroy, so the analytics
    // screen stack stays balanced.
    ScreenEventByLifecycle(
        onCreate = { AnalyticEventsInitializer.stackScreen.push("documents_screen") },
        { AnalyticEventsInitializer.stackScreen.pop() }
    )
}

/**
 * Takes no view model, only the state and callbacks, so everything it shows depends on its
 * parameters.
 */
@Composable
fun DocumentsScreenHandler(
    uiState: BaseUiState,
    navigationDirection: (NavigationDirection) -> Unit,
    onItemClick: (DocumentItem) -> Unit,
    dismissFailureDialog: () -> Unit,
){
    // The type argument makes state.data in the content branch a DocumentUiData.
    ScreenStateChooser<DocumentUiData>(
        state = uiState,
        content = {state ->
            DocumentsScreenContent(
                uiData = state.data,
                onItemClick = onItemClick
            )
        },
        progress = { FullScreenProgressIndicator() },
        failure = { failure ->
            FailureScreen(
                failure = failure, navigationDirection = navigationDirection,
                onDismiss = dismissFailureDialog
            )
        })
}

/**
 * The caller's modifier is applied to the title text and passed into every row and its inner text,
 * so any modifier given here repeats at each of those levels; the outer Box uses a fresh Modifier
 * instead.
 */
@Composable
fun DocumentsScreenContent(
    modifier: Modifier = Modifier,
    uiData: DocumentUiData,
    onItemClick: (DocumentItem) -> Unit
) {
    // One flag is shared by all rows after the first. It lives only while this content stays
    // composed, so leaving for the progress or failure state and coming back starts it at false
    // again.
    var runAnimation by remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title string resource is formatted with uiData.number as its argument.
            Text(
                modifier = modifier.padding(start = 24.dp, top = 26.dp, bottom = 12.dp),
                text = stringResource(id = R.string.documents_describe_title, uiData.number),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 18.sp,
                textAlign = TextAlign.Start
            )
            LazyColumn(
                contentPadding = PaddingValues(horizontal = 32.dp, vertical = 12.dp)
            ) {
                itemsIndexed(
                    items = uiData.docsList
                ) { index, doc ->
                    // The first item slides in, the others expand after a short delay
                    if (index == 0){
                        // AnimatedContent runs its transition only when targetState changes, that
                        // is, when a different doc object becomes the first item. The old row then
                        // slides out to the left by its full width while the new one slides in on
                        // a medium-low stiffness spring.
                        AnimatedContent(
                            targetState = doc,
                            transitionSpec = {
                                slideInHorizontally(
                                    animationSpec = spring(stiffness = Spring.StiffnessMediumLow)
                                ).togetherWith(
                                    slideOutHorizontally { -it }
                                )
                            }, label = ""
                        ) {
                            DocumentsItem(
                                modifier = modifier,
                                item = it,
                                onItemClick = onItemClick
                            )
                        }
                    }else{
                        // Keyed on Unit, this effect runs once each time a row enters composition.
                        // The first row after index 0 to finish its 80 ms delay sets the shared
                        // flag, which reveals every composed row after the first at the same
                        // moment. Rows scrolled back into view later find the flag already true.
                        LaunchedEffect(key1 = Unit) {
                            delay(80)
                            runAnimation = true
                        }
                        StandardExpandAnimatedVisibility(
                            modifier = Modifier.fillMaxWidth(),
                            visible = runAnimation) {
                            DocumentsItem(
                                modifier = modifier,
                                item = doc,
                                onItemClick = onItemClick
                            )
                        }
                    }

                }
            }
        }
    }
}

/**
 * Draws one document as a full-width row showing its name; a tap anywhere on the row passes this
 * item to onItemClick.
 */
@Composable
fun DocumentsItem(
    modifier: Modifier = Modifier,
    item: DocumentItem,
    onItemClick: (DocumentItem) -> Unit
) {
    // clickable comes after padding, so the 8 dp vertical padding lies outside the tap area.
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth()
            .clickable { onItemClick(item) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Text(
            modifier = modifier,
            text = item.name,
            color = MaterialTheme.colorScheme.primary,
            fontSize = 18.sp,
            textAlign = TextAlign.Start
        )

    }
}
