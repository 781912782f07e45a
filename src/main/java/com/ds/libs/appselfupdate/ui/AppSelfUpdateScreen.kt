/*
 * Runs an app self-update screen by keeping download, failure, install and permission flags in
 * Compose state and passing them to UpdateHandlerScreen. Update and restart taps go through
 * startUpdate, which either starts AppSelfUpdateProcessing with four callbacks that set the flags
 * or shows RequestInstallPermissionScreen. Each time the lifecycle reaches RESUMED the install
 * permission is checked again, and on DESTROYED the processing is cleaned up.
 */
package com.ds.libs.appselfupdate.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ds.libs.appselfupdate.core.AppSelfUpdateParams
import com.ds.libs.appselfupdate.core.AppSelfUpdateProcessing
import com.ds.libs.appselfupdate.core.AppSelfUpdateType
import com.ds.libs.appselfupdate.utils.checkPermissionForRequestPackageInstalls

/**
 * A composable function that handles the UI logic for the app self-update layout.
 *
 * @param appSelfUpdateParams Parameters related to the app self-update process.
 * @param appSelfUpdateType The type of update being handled.
 * @param backHandlerCallback Callback for handling back navigation.
 * @param notNowCallback Callback triggered when the user postpones the update.
 */
@Composable
fun AppSelfUpdateScreen(
    appSelfUpdateParams: AppSelfUpdateParams,
    appSelfUpdateType: AppSelfUpdateType,
    backHandlerCallback: () -> Unit,
    notNowCallback: () -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collected as state so the LaunchedEffect below restarts on every lifecycle change.
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()

    var permissionGranted by remember { mutableStateOf(false) }
    var downloadInProgress by remember { mutableStateOf(false) }
    var downloadFailure by remember { mutableStateOf(false) }
    var installInProcess by remember { mutableStateOf(false) }
    var showPermissionRequestScreen by remember { mutableStateOf(false) }

    // Not remembered, so a new instance is built on each recomposition; the effect and startUpdate
    // use whichever instance their composition captured.
    val processing = AppSelfUpdateProcessing(context, appSelfUpdateParams)

    LaunchedEffect(lifecycleState) {
        if (lifecycleState == Lifecycle.State.RESUMED) {
            context.checkPermissionForRequestPackageInstalls { isGranted ->
                permissionGranted = isGranted
                // This only hides the permission screen, once the permission is granted. It never
                // opens the screen; only startUpdate does that.
                if (showPermissionRequestScreen) {
                    showPermissionRequestScreen = !isGranted
                }
            }
        }

        if (lifecycleState == Lifecycle.State.DESTROYED) {
            processing.cleanup()
        }
    }

    // Composed alongside UpdateHandlerScreen in the same scope, not in place of it.
    if (showPermissionRequestScreen) {
        RequestInstallPermissionScreen(appSelfUpdateParams)
    }

    // Each of these four helpers leaves at most one of the three flags true. For example, a
    // completed download sets only installInProcess, and a cancel clears all three.
    fun successDownload() {
        downloadInProgress = false
        downloadFailure = false
        installInProcess = true
    }

    fun failureDownload() {
        downloadInProgress = false
        installInProcess = false
        downloadFailure = true
    }

    fun downloadInProgress() {
        downloadInProgress = true
        downloadFailure = false
        installInProcess = false
    }

    fun updateCanceled() {
        downloadInProgress = false
        downloadFailure = false
        installInProcess = false
    }

    fun startUpdate() {
        // This stays false until the first RESUMED check reports back, so an early tap shows the
        // permission screen.
        if (permissionGranted) {
            showPermissionRequestScreen = false
            processing.startUpdate(
                onDownloadCompleted = { successDownload() },
                onDownloadFailed = { failureDownload() },
                onDownloadInProgress = { downloadInProgress() },
                onUpdateCanceled = { updateCanceled() }
            )
        } else {
            showPermissionRequestScreen = true
        }
    }

    // Update and restart both call startUpdate, so a retry re-checks the permission. "Not now"
    // goes to the same callback on both screens.
    val downloadCallbacks = DownloadCallbacks(
        clickUpdateCallback = { startUpdate() },
        notNowCallback = notNowCallback
    )

    val installCallbacks = InstallCallbacks(
        restartInstallProcess = { startUpdate() },
        installNotNow = notNowCallback
    )

    UpdateHandlerScreen(
        appSelfUpdateType = appSelfUpdateType,
        appSelfUpdateParams = appSelfUpdateParams,
        downloadInProgress = downloadInProgress,
        installInProgress = installInProcess,
        downloadFailure = downloadFailure,
        installCallbacks = installCallbacks,
        downloadCallbacks = downloadCallbacks,
        backHandlerCallback = backHandlerCallback,
    )
}
