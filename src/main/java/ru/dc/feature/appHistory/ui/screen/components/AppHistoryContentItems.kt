/*
 * Renders the application history as a lazy list, picking a row composable for each entry by its
 * type tag and casting the entry to the matching model class. Clicks on documents, document groups
 * and applications go to the callbacks passed in. Property, separator and hint rows get no
 * callbacks. Application rows read their loading state from the shared progress flags in the UI
 * data.
 */
package ru.dc.feature.appHistory.ui.screen.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dc.feature.appHistory.model.AppHistoryDataCallbacks
import ru.dc.feature.appHistory.model.AppHistoryUiData
import ru.dc.feature.appHistory.model.data.AppHistoryType
import ru.dc.feature.appHistory.model.data.ApplicationHistory
import ru.dc.feature.appHistory.model.data.ApplicationHistoryDocument
import ru.dc.feature.appHistory.model.data.ApplicationHistoryDocuments
import ru.dc.feature.appHistory.model.data.ApplicationHistoryProperties

@Composable
fun AppHistoryContentItems(
    modifier: Modifier = Modifier,
    data: AppHistoryUiData,
    dataCallbacks: AppHistoryDataCallbacks
) {
    // Visibility is fixed at true, so the fade-in runs once when this enters composition and the
    // fade-out is never triggered from here.
    AnimatedVisibility(
        visible = true,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        LazyColumn(
            modifier = modifier,
            state = rememberLazyListState()
        ) {
            // No key is given, so rows are identified by their position in the list.
            items(data.applicationList) { item ->
                when (item.type) {
                    AppHistoryType.ApplicationDocument -> {
                        // Each cast relies on the type tag agreeing with the runtime class; if
                        // they disagree, it throws ClassCastException.
                        item as ApplicationHistoryDocument

                        // This callback is wrapped so it passes in the current item, while the
                        // other rows receive the callback objects as they are.
                        ExpandableListApplicationDocument(
                            document = item,
                            onDocumentClick = { dataCallbacks.onDocumentClick(item) }
                        )
                    }

                    AppHistoryType.ApplicationDocuments -> {
                        item as ApplicationHistoryDocuments

                        ExpandableListApplicationDocuments(
                            documents = item,
                            onAppDocsClick = dataCallbacks.onAppDocsClick
                        )
                    }

                    AppHistoryType.ApplicationProperties -> {
                        item as ApplicationHistoryProperties

                        ExpandableListApplicationProperties(properties = item)
                    }

                    AppHistoryType.Separator -> {
                        ExpandableListSplitter()
                    }

                    AppHistoryType.Hint -> {
                        ExpandableListApplicationHint()
                    }

                    AppHistoryType.Application -> {
                        item as ApplicationHistory

                        // Every application row reads the same item-progress flag, so all of them
                        // show loading together.
                        ExpandableListApplication(
                            item = item,
                            onEntityClick = dataCallbacks.onEntityClick,
                            isDetailsLoading = data.showProgress.showItemProgress
                        )
                    }
                }
            }
        }
    }
}
