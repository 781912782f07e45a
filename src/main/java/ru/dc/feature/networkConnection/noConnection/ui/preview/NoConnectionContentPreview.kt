/*
 * Renders NoConnectionContent inside DS2Theme for the IDE preview, with a two-argument lambda that
 * ignores both values.
 */
package ru.dc.feature.networkConnection.noConnection.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.compose.DS2Theme
import ru.dc.feature.networkConnection.noConnection.ui.screen.NoConnectionContent

@Composable
@Preview
private fun NoConnectionContentPreview() {
    DS2Theme {
        NoConnectionContent { _, _ -> }
    }
}
