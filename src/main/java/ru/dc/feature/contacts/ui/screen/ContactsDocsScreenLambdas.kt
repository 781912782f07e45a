/*
 * Prebuilt composable lambdas for the contacts docs screen's loaded and loading states.
 */
package ru.dc.feature.contacts.ui.screen

import androidx.compose.runtime.Composable
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.state.BaseUiState

/**
 * Passes only the state's string data on to ContactsDocsContent.
 */
internal val contactsDocsContentLambda: @Composable (BaseUiState.UiContent<String>) -> Unit = { state ->
    ContactsDocsContent(state.data)
}

internal val contactsDocsProgressLambda: @Composable () -> Unit = {
    FullScreenProgressIndicator()
}
