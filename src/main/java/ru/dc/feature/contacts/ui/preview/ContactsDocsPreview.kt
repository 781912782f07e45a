/*
 * Private Compose previews of the contacts docs UI, each wrapped in DS2Theme so the design-system
 * styling applies.
 */
package ru.dc.feature.contacts.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.compose.DS2Theme
import ru.dc.feature.contacts.ui.screen.ContactsDocsContent
import ru.dc.feature.contacts.ui.screen.ContactsDocsContentHandler
import ru.dc.ui.state.BaseUiState

@Composable
@Preview(showBackground = true)
private fun ContactsDocsPreview() {
    DS2Theme {
        ContactsDocsContent(
            stringResource(ru.dc.R.string.contacts_footer_text_span_link),
        )
    }
}

@Composable
@Preview
private fun ContactsDocsContentHandlerPreview() {
    DS2Theme {
        // Passes a UiContent state carrying a sample URL plus two no-op callbacks, previewing the
        // handler in its content state.
        ContactsDocsContentHandler(
            BaseUiState.UiContent("www.google.com"),
            { },
            { },
        )
    }
}
