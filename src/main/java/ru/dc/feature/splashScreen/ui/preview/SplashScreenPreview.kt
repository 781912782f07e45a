/*
 * Compose previews render the splash screen and both update dialogs inside DS2Theme, with every
 * callback a no-op so taps do nothing.
 */
package ru.dc.feature.splashScreen.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.compose.DS2Theme
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.splashScreen.ui.screen.SplashScreen
import ru.dc.feature.splashScreen.ui.screen.components.AppUpdateForceDialog
import ru.dc.feature.splashScreen.ui.screen.components.AppUpdateSoftDialog

/**
 * The device spec fixes the canvas at 411 by 891 dp so the full-screen layout renders at a set
 * size.
 */
@Preview(device = "spec:width=411dp,height=891dp")
@Composable
private fun SplashScreenPreview() {
    DS2Theme {
        // The empty navigation callback makes the preview ignore navigation events.
        SplashScreen(
            blockingScreenCallbacks = BlockingScreenCallbacks(),
            navigationDirection = {
                // do nothing
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ShowAppUpdateForceDialogPreview() {
    // The dialog takes a Context, so the preview passes the one Compose provides through
    // LocalContext.
    val context = LocalContext.current
    DS2Theme {
        AppUpdateForceDialog(
            context = context,
            onOkClick = {
                // do nothing
            }
        )
    }
}

/**
 * Mirrors the force-dialog preview but adds a no-op cancel callback.
 */
@Preview(showBackground = true)
@Composable
private fun ShowAppUpdateSoftDialogPreview() {
    val context = LocalContext.current
    DS2Theme {
        AppUpdateSoftDialog(
            context = context,
            onOkClick = {
                // do nothing
            },
            onCancelClick = {
                // do nothing
            }
        )
    }
}
