/*
 * Private Compose previews of the contacts UI inside DS2Theme, using empty lambdas so nothing
 * happens on interaction.
 */
package ru.dc.feature.contacts.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.compose.DS2Theme
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.contacts.ui.screen.ContactsContent
import ru.dc.feature.contacts.ui.screen.ContactsContentHandler
import ru.dc.ui.state.BaseUiState

@Composable
@Preview(showBackground = true)
private fun ContactsPreview() {
    DS2Theme {
        ContactsContent { _, _ -> }
    }
}

@Composable
@Preview
private fun ContactsContentHandlerPreview() {
    DS2Theme {
        // Supplies a UiContent state with a Unit payload, default BlockingScreenCallbacks and
        // three no-op lambdas, the middle one taking two arguments.
        ContactsContentHandler(
            BaseUiState.UiContent(Unit),
            BlockingScreenCallbacks(),
            { },
            { _, _ -> },
            { },
        )
    }
}
