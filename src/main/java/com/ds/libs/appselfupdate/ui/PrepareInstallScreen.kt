/*
 * Drives the screen shown while the system installer handles the downloaded update.
 * PrepareInstallScreen watches lifecycle events and treats leaving the foreground (ON_PAUSE) as
 * the start of a 30-second wait. During that time it listens for package broadcasts about this app
 * and shows a completion toast. When the wait runs out, it sets a flag that makes
 * PrepareInstallScreenUi swap its progress view for InstallErrorScreen. That screen offers a
 * restart and, for SOFT updates, a not-now option. The receiver is registered only between
 * ON_RESUME and ON_PAUSE or disposal, and receiverRegistered records which side of that pair it is
 * on.
 */
package com.ds.libs.appselfupdate.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import com.ds.libs.appselfupdate.R
import com.ds.libs.appselfupdate.core.AppSelfUpdateParams
import com.ds.libs.appselfupdate.core.AppSelfUpdateType
import com.ds.libs.appselfupdate.core.Colors
import com.ds.libs.appselfupdate.utils.ComposableLifecycle
import kotlinx.coroutines.delay

/**
 * Runs a three-stage flow: the progress view, then a countdown after ON_PAUSE, then the error view
 * once 30 seconds pass. restartInstallProcess and installNotNow are only passed down to the error
 * view.
 */
@Composable
fun PrepareInstallScreen(
    params: AppSelfUpdateParams,
    appSelfUpdateType: AppSelfUpdateType,
    restartInstallProcess: () -> Unit,
    installNotNow: () -> Unit,
) {
    val context = LocalContext.current
    // True from ON_PAUSE until the countdown ends; while true, the spinner and countdown text
    // replace the install UI.
    var onPauseStateWaiting by remember { mutableStateOf(false) }
    // Set once the countdown ends; nothing in this file clears it, so the error view stays after
    // the first full wait.
    var onPauseState by remember { mutableStateOf(false) }
    // Seconds left, shown in the wait text; the countdown overwrites the starting 10 with 30 as
    // soon as it runs.
    var timer by remember { mutableIntStateOf(10) }
    // An empty handler consumes back presses, so the back key cannot leave this screen.
    BackHandler(enabled = true) { }

    // Package broadcasts carry a package: URI, so the filter needs the "package" data scheme or
    // none of these actions would match.
    val filter = IntentFilter()
    filter.addAction(Intent.ACTION_PACKAGE_ADDED)
    filter.addAction(Intent.ACTION_PACKAGE_REPLACED)
    filter.addAction(Intent.ACTION_PACKAGE_INSTALL)
    filter.addDataScheme("package")

    // Remembered so that register and unregister act on the same instance across recompositions;
    // unregisterReceiver throws IllegalArgumentException for an instance that was never
    // registered.
    val installReceiver = remember { object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            // Only broadcasts whose URI names this app's own package count; events for other
            // packages are ignored.
            if (
                intent?.data?.schemeSpecificPart == context.packageName && (
                intent.action == Intent.ACTION_PACKAGE_ADDED ||
                intent.action == Intent.ACTION_PACKAGE_REPLACED ||
                intent.action == Intent.ACTION_PACKAGE_INSTALL
                )
            ) {
                Toast.makeText(context, context.getString(R.string.update_completed), Toast.LENGTH_SHORT).show()
            }
        }
    } }
    var receiverRegistered by remember { mutableStateOf(false) }

    // On disposal the receiver is unregistered only when the flag says it is live, because
    // unregistering a receiver that is not registered throws.
    ComposableLifecycle(onDispose = {
        if (receiverRegistered) {
            context.unregisterReceiver(installReceiver)
            receiverRegistered = false
        }
    }) { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            context.registerReceiver(installReceiver, filter)
            receiverRegistered = true
        }
        // Leaving the foreground both detaches the receiver and starts the countdown; a second
        // ON_PAUSE while already waiting leaves the flag true, so the countdown is not restarted.
        if (event == Lifecycle.Event.ON_PAUSE) {
            context.unregisterReceiver(installReceiver)
            receiverRegistered = false
            onPauseStateWaiting = true
        }
    }

    // Keyed on the waiting flag, so a new coroutine starts when the flag changes and the old one
    // is cancelled; the early return ends the run launched while the flag is false.
    LaunchedEffect(onPauseStateWaiting) {
        if (!onPauseStateWaiting) return@LaunchedEffect
        // Count down once per second while waiting for the installer result
        var seconds = 30
        while (seconds > 0) {
            // Post-decrement stores the current value first, so the text shows 30, 29 … 1, and the
            // loop ends after 30 one-second delays, about 30 seconds.
            timer = seconds--
            delay(1000)
        }
        // Both flags change together, so the spinner disappears in the same pass that onPauseState
        // selects the error view.
        onPauseStateWaiting = false
        onPauseState = true
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        if (onPauseStateWaiting) {
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(16.dp)
                )
                // wait_install is formatted with the remaining seconds as its argument.
                Text(text = stringResource(R.string.wait_install, timer))
            }
        } else {
            PrepareInstallScreenUi(
                params = params,
                appSelfUpdateType = appSelfUpdateType,
                updateWasCanceled = onPauseState,
                restartInstallProcess = restartInstallProcess,
                installNotNow = installNotNow,
            )
        }
    }
}

/**
 * Shows either the install-in-progress view (icon, heading and an indeterminate bar tinted with
 * params.colors.primaryColor) or, once updateWasCanceled is true, the error screen with the same
 * callbacks.
 */
@Composable
private fun PrepareInstallScreenUi(
    params: AppSelfUpdateParams,
    appSelfUpdateType: AppSelfUpdateType,
    updateWasCanceled: Boolean,
    restartInstallProcess: () -> Unit,
    installNotNow: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
        ) {
            if (!updateWasCanceled) {
                Image(
                    painter = painterResource(id = R.drawable.download_apk_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = 16.dp)

                )
                Text(
                    text = stringResource(R.string.install_start_process),
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    fontSize = 22.sp,
                    textAlign = TextAlign.Center
                )
                LinearProgressIndicator(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    color = params.colors.primaryColor
                )
            } else {
                InstallErrorScreen(
                    restartInstallProcess = restartInstallProcess,
                    params = params,
                    appSelfUpdateType = appSelfUpdateType,
                    installNotNow = installNotNow
                )
            }
        }
    }
}

/**
 * Centres an icon and two messages, with the buttons pinned to the bottom. Restart is always
 * offered; the not-now button appears only for AppSelfUpdateType.SOFT, so any other type leaves
 * retrying as the one action.
 */
@Composable
private fun InstallErrorScreen(
    restartInstallProcess: () -> Unit,
    params: AppSelfUpdateParams,
    appSelfUpdateType: AppSelfUpdateType,
    installNotNow: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
        ) {
            Image(
                painter = painterResource(id = R.drawable.error_icon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 16.dp)
            )
            Text(
                text = stringResource(R.string.install_apk_fail),
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .align(Alignment.CenterHorizontally),
                fontSize = 22.sp,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.install_apk_fail_under_text),
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .align(Alignment.CenterHorizontally)
                    .alpha(.7f),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(vertical = 16.dp)

        ) {
            ActionButton(
                params = params,
                buttonText = stringResource(R.string.restart_install),
                onClickAction = {
                    restartInstallProcess()
                }
            )
            if (appSelfUpdateType == AppSelfUpdateType.SOFT) {
                NotNowButton(
                    appSelfUpdateType = appSelfUpdateType,
                    notNowCallback = {
                        installNotNow()
                    }
                )
            }
        }
    }
}

/**
 * Renders the full screen in the default and Russian locales; without a pause event, the screen
 * stays on the in-progress view.
 */
@Preview(widthDp = 320, heightDp = 320)
@Preview(widthDp = 320, heightDp = 320, locale = "ru")
@Composable
private fun InstallScreenPreview() {
    PrepareInstallScreen(
        params = AppSelfUpdateParams(
            "Alex Sample",
            "volutpat",
            "Robin Tester",
            "https://search.yahoo.com/search?p=doming",
            "Sam Placeholder",
            null,
            Colors(
                Color.Green,
                Color.White,
                Color.Black,
                Color.Blue
            ),
        ),
        appSelfUpdateType = AppSelfUpdateType.SOFT,
        restartInstallProcess = {},
        installNotNow = {}
    )
}

/**
 * Calls PrepareInstallScreenUi directly with updateWasCanceled set to true, previewing the error
 * layout that the full screen reaches only after the countdown.
 */
@Preview(widthDp = 320, heightDp = 240)
@Composable
private fun PrepareInstallScreenUiPreview() {
    PrepareInstallScreenUi(
        params = AppSelfUpdateParams(
            "Alex Sample",
            "volutpat",
            "Robin Tester",
            "https://search.yahoo.com/search?p=doming",
            "Sam Placeholder",
            null,
            Colors(
                Color.Green,
                Color.White,
                Color.Black,
                Color.Blue
            ),
        ),
        appSelfUpdateType = AppSelfUpdateType.SOFT,
        updateWasCanceled = true,
        restartInstallProcess = {},
        installNotNow = {}
    )
}
