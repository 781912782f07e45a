/*
 * Chooses the update dialog from the config's update type and sends the user to the store for this
 * build flavor. Both dialogs share one OK action, which tries the flavor's store uris in order and
 * calls back only when none can be opened. Only the soft dialog can call dismissDialog.
 */
package ru.dc.feature.splashScreen.ui.screen.components

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import ru.dc.BuildConfig
import ru.dc.R
import ru.dc.common.constants.APP_GALLERY_STORE_MARKET_BROWSER_URI
import ru.dc.common.constants.GOOGLE_PLAY_MARKET_BROWSER_URI
import ru.dc.common.constants.HUAWEI_STORE_FLAVOR
import ru.dc.common.constants.NASH_STORE_FLAVOR
import ru.dc.common.constants.NASH_STORE_MARKET_BROWSER_URI
import ru.dc.common.constants.PLAY_MARKET_APP_URI
import ru.dc.common.constants.RU_STORE_FLAVOR
import ru.dc.common.constants.RU_STORE_MARKET_BROWSER_URI
import ru.dc.feature.commonFeature.config.model.UpdateAppDialogType

/**
 * Store update dialog for the config's update type. OK opens the app in the store; when no app can
 * open the store page, [onBrowserAction] reports it. A soft update can be skipped with
 * [dismissDialog]; a forced one cannot be dismissed. NO_UPDATE shows nothing.
 */
@Composable
fun ShowAppUpdateDialog(
    updateAppDialogType: UpdateAppDialogType,
    dismissDialog: () -> Unit,
    onBrowserAction: () -> Unit,
) {
    val context = LocalContext.current
    // Shared by both dialogs and capturing the current context and onBrowserAction; the OK click
    // does not hide either dialog.
    val onOkClick = { openStore(context, onBrowserAction) }
    when (updateAppDialogType) {
        UpdateAppDialogType.FORCED -> AppUpdateForceDialog(context = context, onOkClick = onOkClick)
        UpdateAppDialogType.SOFT -> AppUpdateSoftDialog(
            context = context,
            onOkClick = onOkClick,
            onCancelClick = dismissDialog
        )
        UpdateAppDialogType.NO_UPDATE -> {}
    }
}

@Composable
fun AppUpdateForceDialog(
    context: Context,
    onOkClick: () -> Unit,
) {
    // With an empty onDismissRequest and both back press and outside taps switched off, Update is
    // the only action, so the dialog stays until the caller stops showing it.
    AlertDialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        confirmButton = {
            TextButton(onClick = onOkClick) { Text(text = context.getString(R.string.update)) }
        },
        title = { Text(text = context.getString(R.string.version_app_is_outdated)) },
        text = { Text(text = context.getString(R.string.update_to_latest_version)) },
        tonalElevation = 0.dp,
    )
}

@Composable
fun AppUpdateSoftDialog(
    context: Context,
    onOkClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // Back press or a tap outside calls onCancelClick, the same as the Cancel button.
    AlertDialog(
        onDismissRequest = onCancelClick,
        confirmButton = {
            TextButton(onClick = onOkClick) { Text(text = context.getString(R.string.update)) }
        },
        dismissButton = {
            TextButton(onClick = onCancelClick) { Text(text = context.getString(R.string.cancel)) }
        },
        title = { Text(text = context.getString(R.string.update_is_available)) },
        text = { Text(text = context.getString(R.string.update_to_latest_version)) },
        tonalElevation = 0.dp,
    )
}

/**
 * Opens the store page of the flavor's store; Google Play is tried through its market app first.
 */
private fun openStore(context: Context, onNoBrowser: () -> Unit) {
    // Each listed flavor gets one browser uri; every other flavor gets the market app uri
    // completed with this app's package name, then the Play browser uri as a fallback.
    val storeUris = when (BuildConfig.FLAVOR) {
        NASH_STORE_FLAVOR -> listOf(NASH_STORE_MARKET_BROWSER_URI)
        RU_STORE_FLAVOR -> listOf(RU_STORE_MARKET_BROWSER_URI)
        HUAWEI_STORE_FLAVOR -> listOf(APP_GALLERY_STORE_MARKET_BROWSER_URI)
        else -> listOf(PLAY_MARKET_APP_URI + context.packageName, GOOGLE_PLAY_MARKET_BROWSER_URI)
    }
    // any stops at the first uri that starts an activity. Example: on the else branch with no
    // market app installed, the first start throws ActivityNotFoundException and yields false, so
    // the browser uri is tried; if that throws too, opened stays false.
    val opened = storeUris.any { uri ->
        try {
            // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an Activity.
            // Only ActivityNotFoundException is caught; any other exception from the start reaches
            // the caller.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
    if (!opened) onNoBrowser()
}
