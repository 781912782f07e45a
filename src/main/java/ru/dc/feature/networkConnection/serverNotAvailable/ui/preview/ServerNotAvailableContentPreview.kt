/*
 * Renders ServerNotAvailableContent inside DS2Theme for the IDE preview, with a two-argument
 * lambda that ignores both values.
 */
package ru.dc.feature.networkConnection.serverNotAvailable.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.compose.DS2Theme
import ru.dc.feature.networkConnection.serverNotAvailable.ui.screen.ServerNotAvailableContent

@Composable
@Preview
private fun ServerNotAvailableContentPreview() {
    DS2Theme {
        ServerNotAvailableContent { _, _ -> }
    }
}
