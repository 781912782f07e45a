/*
 * Compose preview that renders StatusActionContent inside DS2Theme with fixed sample state and a
 * white background.
 */
package ru.dc.feature.statusAction.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.compose.DS2Theme
import ru.dc.feature.statusAction.model.StatusActionData
import ru.dc.feature.statusAction.ui.screen.StatusActionContent

@Preview(showBackground = true)
@Composable
private fun StatusActionContentPreview() {
    DS2Theme {
        // Shows the variant for a user who is not a repeat user, with a click handler that does
        // nothing.
        StatusActionContent(modifier = Modifier, statusActionData = StatusActionData(isRepeatUser = false), onButtonClick = {})
    }
}
