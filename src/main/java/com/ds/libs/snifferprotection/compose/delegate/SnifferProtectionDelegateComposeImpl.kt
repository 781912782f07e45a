/*
 * Wraps Compose content so that it can be blurred and covered by an attention dialog or a progress
 * spinner while the network check reports a problem. On each resume it builds a
 * SnifferNetworkObserver and passes itself to it as the BlockScreenCallback, and on each pause it
 * unregisters and drops that observer. The dialog and progress flags and the blur effect are
 * Compose state, so showAttentionScreen, hideAttentionScreen and the dismiss path only flip these
 * fields and recomposition redraws the screen. Dismissing the dialog shows progress, waits, then
 * asks the observer again and either shows or hides the attention screen.
 */
package com.ds.libs.snifferprotection.compose.delegate

import android.annotation.SuppressLint
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asComposeRenderEffect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.lifecycle.Lifecycle
import com.ds.libs.snifferprotection.compose.ui.AttentionNetworkComposeDialog
import com.ds.libs.snifferprotection.compose.ui.FullScreenProgressIndicator
import com.ds.libs.snifferprotection.model.ProtectionUri
import com.ds.libs.snifferprotection.utils.BlockScreenCallback
import com.ds.libs.snifferprotection.utils.ComposableLifecycle
import com.ds.libs.snifferprotection.utils.SnifferNetworkObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SnifferProtectionDelegateComposeImpl :
    SnifferProtectionDelegateCompose,
    BlockScreenCallback,
    AttentionNetworkComposeDialogDismiss {
    companion object {
        /**
         * Pause in milliseconds between a dismiss tap and the re-check.
         */
        private const val DISMISS_DIALOG_DELAY = 1000L
    }

    private var activity: ComponentActivity? = null
    private var debug = false
    private var snifferNetworkObserver: SnifferNetworkObserver? = null
    private val scope = CoroutineScope(Dispatchers.IO)
    private var appName = ""

    /**
     * Compose-backed state, so each write here triggers recomposition of SnifferCompose.
     */
    private var renderState by mutableStateOf<RenderEffect?>(null)
    private var showSnifferDialog by mutableStateOf(false)
    private var showSnifferProgress by mutableStateOf(false)
    private var protectionUri : ProtectionUri? = null
    /**
     * A no-op until setSnifferDialogHideListener replaces it.
     */
    private var hideAttentionDialog: () -> Unit = {}

    @SuppressLint("NewApi")
    @Composable
    override fun SnifferCompose(
        activity: ComponentActivity,
        debug: Boolean,
        enableProtectionForTesters: Boolean,
        appName: String,
        protectionUri: ProtectionUri,
        block: @Composable () -> Unit,
    ) {
        // The observer lives only while the screen is resumed, and a fresh one is built on every
        // resume.
        ComposableLifecycle { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                initSnifferProtection(
                    activity = activity,
                    debug = debug,
                    enableProtectionForTesters = enableProtectionForTesters,
                    appName = appName,
                    protectionUri = protectionUri
                )
            }
            if (event == Lifecycle.Event.ON_PAUSE) {
                clearSnifferProtectionResources()
            }
        }

        // The overlays are composed next to the content, not instead of it, so the content stays
        // underneath the dialog or spinner.
        if (showSnifferDialog) {
            AttentionNetworkComposeDialog(
                appName = appName,
                listener = this,
            )
        }
        if (showSnifferProgress) {
            FullScreenProgressIndicator()
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // RenderEffect exists only from API 31. Below that, setBlur already stores
                    // null, so nothing is applied.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        this.renderEffect = renderState?.asComposeRenderEffect()
                    }
                },
            contentAlignment = Alignment.TopStart,
        ) {
            block()
        }
    }

    override fun setSnifferDialogHideListener(listener: () -> Unit) {
        this.hideAttentionDialog = listener
    }

    /**
     * The blur is set before the dialog appears, and any progress from a pending dismiss is
     * cleared.
     */
    override fun showAttentionScreen() {
        setBlur()
        showSnifferDialog = true
        showSnifferProgress = false
    }

    /**
     * The listener runs before the blur is removed, each time this is called.
     */
    override fun hideAttentionScreen() {
        showSnifferDialog = false
        showSnifferProgress = false
        hideAttentionDialog()
        clearBlur()
    }

    /**
     * Tapping dismiss swaps the dialog for the spinner. After 1000 ms, if the observer still
     * reports use, the dialog returns with the blur kept. Otherwise everything is hidden.
     */
    override fun dismissAttentionNetworkDialog() {
        showProgress()
        // Runs on the IO dispatcher, so the delay and the check stay off the main thread.
        scope.launch {
            delay(DISMISS_DIALOG_DELAY)
            // If the observer is null, for example after a pause, the result is not true, so the
            // screen is hidden.
            if (snifferNetworkObserver?.checkSnifferIsUsed(debug) == true) {
                showAttentionScreen()
            } else {
                hideAttentionScreen()
            }
        }
    }

    /**
     * Stores the parameters so that later callbacks and the dismiss re-check use the current
     * values.
     */
    private fun initSnifferProtection(
        activity: ComponentActivity,
        debug: Boolean,
        enableProtectionForTesters: Boolean,
        appName: String,
        protectionUri: ProtectionUri,
    ) {
        this.protectionUri = protectionUri
        this.debug = debug
        this.appName = appName
        this.activity = activity
        val snifferNetworkObserver = SnifferNetworkObserver(
            blockScreenCallback = this,
            protectionUri = protectionUri,
            debug = debug,
            context = activity,
        )
        // The callback is registered when debug is false or testers are enabled. With debug true
        // and testers disabled, it is never registered.
        if (!debug) {
            snifferNetworkObserver.registeredNetworkCallback()
        }
        if (enableProtectionForTesters) {
            snifferNetworkObserver.registeredNetworkCallback()
        }
        // Stored so that the pause handler can unregister this instance.
        this.snifferNetworkObserver = snifferNetworkObserver
    }

    private fun setBlur() {
        // Blur of radius 25 on both axes, with edges mirrored.
        renderState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffect.createBlurEffect(
                25f,
                25f,
                Shader.TileMode.MIRROR,
            )
        } else null
    }

    private fun clearBlur() {
        renderState = null
    }

    private fun showProgress() {
        showSnifferDialog = false
        showSnifferProgress = true
    }

    /**
     * Runs on pause and resets the flags, so no dialog or spinner remains until the next observer
     * reports again.
     */
    private fun clearSnifferProtectionResources() {
        snifferNetworkObserver?.unregisteredNetworkCallback()
        protectionUri = null
        snifferNetworkObserver = null
        appName = ""
        renderState = null
        showSnifferDialog = false
        showSnifferProgress = false
    }
}
