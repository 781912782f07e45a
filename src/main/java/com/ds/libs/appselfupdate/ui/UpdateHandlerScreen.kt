/*
 * Renders the self-update flow as one Compose screen that switches among four states.
 * UpdateHandlerScreen reads three boolean flags, picks one sub-screen and passes it the matching
 * actions from the DownloadCallbacks and InstallCallbacks holders. The idle state,
 * UpdateAvailableScreen, shows centred artwork and texts with an update button. For SOFT updates
 * it adds a not-now button whose content is notNowLambda, and for FORCE updates it takes over the
 * system back press. The previews render each state with empty callbacks.
 */
package com.ds.libs.appselfupdate.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ds.libs.appselfupdate.R
import com.ds.libs.appselfupdate.core.AppSelfUpdateParams
import com.ds.libs.appselfupdate.core.AppSelfUpdateType
import com.ds.libs.appselfupdate.core.Colors

/**
 * Content shared by NotNowButton, typed as a RowScope extension because Button lays out its
 * content in a Row. The black text stands out against the white container colour that NotNowButton
 * sets.
 */
internal val notNowLambda: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.not_now),
        modifier = Modifier.padding(vertical = 12.dp), color = Color.Black
    )
}

/**
 * Shows exactly one sub-screen, chosen by fixed priority: download in progress, then install in
 * progress, then download failure, then the available screen. Several flags may be true at once.
 * For example, downloadInProgress = true with downloadFailure = true shows the progress screen
 * with failure = false, so the failure screen appears only after downloadInProgress is cleared.
 */
@Composable
internal fun UpdateHandlerScreen(
    appSelfUpdateType: AppSelfUpdateType,
    appSelfUpdateParams: AppSelfUpdateParams,
    downloadInProgress: Boolean,
    installInProgress: Boolean,
    downloadFailure: Boolean,
    installCallbacks: InstallCallbacks,
    downloadCallbacks: DownloadCallbacks,
    backHandlerCallback: () -> Unit,
) {
    // The 16 dp horizontal inset is applied once here, so every sub-screen, including the
    // fillMaxSize Box in UpdateAvailableScreen, fills the padded area rather than the full width.
    val modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 16.dp)

    Box(modifier = modifier) {
        when {
            // The running and failed download branches both use DownloadInProgressScreen and
            // differ only in the failure flag. In both, restartUpdate calls the same
            // clickUpdateCallback that starts the update from the available screen.
            downloadInProgress -> {
                DownloadInProgressScreen(
                    failure = false,
                    appSelfUpdateType = appSelfUpdateType,
                    params = appSelfUpdateParams,
                    restartUpdate = { downloadCallbacks.clickUpdateCallback() },
                    notNowCallback = { downloadCallbacks.notNowCallback() },
                )
            }

            // installCallbacks is read only in this branch, and its function values are passed
            // through unchanged.
            installInProgress -> {
                PrepareInstallScreen(
                    params = appSelfUpdateParams,
                    appSelfUpdateType = appSelfUpdateType,
                    restartInstallProcess = installCallbacks.restartInstallProcess,
                    installNotNow = installCallbacks.installNotNow,
                )
            }

            // Reached only when both progress flags are false, so the caller must clear
            // downloadInProgress for this failure variant to appear.
            downloadFailure -> {
                DownloadInProgressScreen(
                    failure = true,
                    appSelfUpdateType = appSelfUpdateType,
                    params = appSelfUpdateParams,
                    restartUpdate = { downloadCallbacks.clickUpdateCallback() },
                    notNowCallback = { downloadCallbacks.notNowCallback() },
                )
            }

            else -> {
                // Default state. backHandlerCallback is used only here, so during download,
                // install or failure this screen does not route back presses to it.
                UpdateAvailableScreen(
                    params = appSelfUpdateParams,
                    appSelfUpdateType = appSelfUpdateType,
                    newVersion = appSelfUpdateParams.newVersion,
                    clickUpdateCallback = downloadCallbacks.clickUpdateCallback,
                    backHandlerCallback = backHandlerCallback,
                    notNowCallback = downloadCallbacks.notNowCallback,
                )

            }
        }
    }
}

/**
 * A Column centred in the Box holds the artwork and texts, and a second Column pinned to
 * BottomCenter holds the actions. Both are children of the same Box, so they are placed
 * independently rather than stacked.
 */
@Composable
private fun UpdateAvailableScreen(
    params: AppSelfUpdateParams,
    appSelfUpdateType: AppSelfUpdateType,
    newVersion: String,
    clickUpdateCallback: () -> Unit,
    backHandlerCallback: () -> Unit,
    notNowCallback: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it and the heading below carries the meaning.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 16.dp),
                painter = painterResource(id = R.drawable.update_available),
                contentDescription = null
            )
            Text(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.update_available),
                fontSize = 22.sp,
                textAlign = TextAlign.Center
            )
            // newVersion fills the format argument of the new_version string resource, and alpha
            // 0.7 dims this line below the heading.
            Text(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .align(alignment = Alignment.CenterHorizontally)
                    .alpha(0.7f),
                text = stringResource(id = R.string.new_version, newVersion),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(vertical = 16.dp),
        ) {
            // params goes to ActionButton, and the trailing lambda forwards the click to
            // clickUpdateCallback.
            ActionButton(
                modifier = Modifier,
                params = params,
                buttonText = stringResource(id = R.string.update)
            ) {
                clickUpdateCallback()
            }
            // Renders nothing for FORCE, so a forced update offers no dismiss button here.
            NotNowButton(appSelfUpdateType, notNowCallback)

            // Composed only for FORCE updates. While composed, it intercepts the system back press
            // and calls backHandlerCallback instead of the default back navigation. For SOFT, back
            // behaves as if this screen added no handler. It draws nothing, so its place inside
            // the Column does not affect layout.
            if (appSelfUpdateType == AppSelfUpdateType.FORCE) {
                BackHandler {
                    backHandlerCallback()
                }
            }
        }
    }
}

/**
 * Appears only when the type is SOFT. For any other type it emits no UI and takes no space. The
 * button fills the width with 8 dp vertical padding, a white container and a 1 dp black border,
 * and notNowLambda supplies its content.
 */
@Composable
fun NotNowButton(
    appSelfUpdateType: AppSelfUpdateType,
    notNowCallback: () -> Unit
) {
    if (appSelfUpdateType == AppSelfUpdateType.SOFT) {
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .border(1.dp, Color.Black, RoundedCornerShape(8.dp)),
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White
            ),
            onClick = { notNowCallback() },
            content = notNowLambda)
    }
}

/**
 * SOFT available state: all flags are false, so the else branch renders both the update and
 * not-now buttons. The callbacks are empty, so clicks do nothing.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun MainUpdateScreenPreview() {
    UpdateHandlerScreen(
        appSelfUpdateType = AppSelfUpdateType.SOFT,
        appSelfUpdateParams = AppSelfUpdateParams(
            "Jane Roe",
            "5.10.01",
            "John Doe",
            "https://www.google.com/#q=verterem",
            "Max Mustermann",
            null,
            Colors(
                Color.Green,
                Color.White,
                Color.Black,
                Color.Blue
            )
        ),
        downloadInProgress = false,
        installInProgress = false,
        downloadFailure = false,
        installCallbacks = InstallCallbacks(
            installNotNow = {

            },
            restartInstallProcess = {

            }
        ),
        downloadCallbacks = DownloadCallbacks(
            clickUpdateCallback = { },
            notNowCallback = { }
        ),
        backHandlerCallback = {

        }
    )
}

/**
 * FORCE available state: the same flags as the SOFT preview, but NotNowButton renders nothing and
 * the BackHandler is composed.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun MainUpdateScreenForcePreview() {
    UpdateHandlerScreen(
        appSelfUpdateType = AppSelfUpdateType.FORCE,
        appSelfUpdateParams = AppSelfUpdateParams(
            "Jane Roe",
            "5.10.01",
            "John Doe",
            "https://www.google.com/#q=verterem",
            "Max Mustermann",
            null,
            Colors(
                Color.Green,
                Color.White,
                Color.Black,
                Color.Blue
            )
        ),
        downloadInProgress = false,
        installInProgress = false,
        downloadFailure = false,
        installCallbacks = InstallCallbacks(
            installNotNow = { },
            restartInstallProcess = { }
        ),
        downloadCallbacks = DownloadCallbacks(
            clickUpdateCallback = { },
            notNowCallback = { }
        ),
        backHandlerCallback = {

        }
    )
}

/**
 * FORCE type with downloadInProgress = true, which renders DownloadInProgressScreen with failure =
 * false.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun MainUpdateScreenDownloadPreview() {
    UpdateHandlerScreen(
        appSelfUpdateType = AppSelfUpdateType.FORCE,
        appSelfUpdateParams = AppSelfUpdateParams(
            "Jane Roe",
            "5.10.01",
            "John Doe",
            "https://www.google.com/#q=verterem",
            "Max Mustermann",
            null,
            Colors(
                Color.Green,
                Color.White,
                Color.Black,
                Color.Blue
            )
        ),
        downloadInProgress = true,
        installInProgress = false,
        downloadFailure = false,
        installCallbacks = InstallCallbacks(
            installNotNow = { },
            restartInstallProcess = { }
        ),
        downloadCallbacks = DownloadCallbacks(
            clickUpdateCallback = { },
            notNowCallback = { }
        ),
        backHandlerCallback = { }
    )
}

/**
 * installInProgress = true with the other flags false selects PrepareInstallScreen.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun MainUpdateScreenInstallPreview() {
    UpdateHandlerScreen(
        appSelfUpdateType = AppSelfUpdateType.SOFT,
        appSelfUpdateParams = AppSelfUpdateParams(
            "Jane Roe",
            "5.10.01",
            "John Doe",
            "https://www.google.com/#q=verterem",
            "Max Mustermann",
            null,
            Colors(
                Color.Green,
                Color.White,
                Color.Black,
                Color.Blue
            )
        ),
        downloadInProgress = false,
        installInProgress = true,
        downloadFailure = false,
        installCallbacks = InstallCallbacks(
            installNotNow = { },
            restartInstallProcess = { }
        ),
        downloadCallbacks = DownloadCallbacks(
            clickUpdateCallback = { },
            notNowCallback = { }
        ),
        backHandlerCallback = { }
    )
}

/**
 * downloadFailure = true with both progress flags false is the only combination that reaches the
 * failure branch.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun MainUpdateScreenFailurePreview() {
    UpdateHandlerScreen(
        appSelfUpdateType = AppSelfUpdateType.SOFT,
        appSelfUpdateParams = AppSelfUpdateParams(
            "Jane Roe",
            "5.10.01",
            "John Doe",
            "https://www.google.com/#q=verterem",
            "Max Mustermann",
            null,
            Colors(
                Color.Green,
                Color.White,
                Color.Black,
                Color.Blue
            )
        ),
        downloadInProgress = false,
        installInProgress = false,
        downloadFailure = true,
        installCallbacks = InstallCallbacks(
            installNotNow = { },
            restartInstallProcess = { }
        ),
        downloadCallbacks = DownloadCallbacks(
            clickUpdateCallback = { },
            notNowCallback = { }
        ),
        backHandlerCallback = { }
    )
}
