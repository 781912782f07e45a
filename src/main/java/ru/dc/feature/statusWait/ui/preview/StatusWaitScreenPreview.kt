/*
 * IDE previews that render StatusWaitContent inside DS2Theme, one for each ApplicationWaitStatus
 * value, so both variants can be inspected without running the app.
 */
package ru.dc.feature.statusWait.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.compose.DS2Theme
import ru.dc.feature.statusWait.model.ApplicationWaitStatus
import ru.dc.feature.statusWait.ui.screens.StatusWaitContent
import ru.dc.models.StatusWaitArg

@Composable
@Preview
private fun StatusWaitContentPreview() {
    DS2Theme {
        StatusWaitContent(
            statusWaitArg = StatusWaitArg(
                appWaitStatus = ApplicationWaitStatus.DEFAULT
            )
        )
    }
}

/**
 * The name separates this preview from the unnamed one above in the preview pane. The only
 * difference between them is the ENROLL status.
 */
@Composable
@Preview(name = "Enroll")
private fun StatusWaitContentEnrollPreview() {
    DS2Theme {
        StatusWaitContent(
            statusWaitArg = StatusWaitArg(
                appWaitStatus = ApplicationWaitStatus.ENROLL
            )
        )
    }
}
