/*
 * Links network monitoring to the on-screen response: SnifferNetworkObserver reports through the
 * BlockScreenCallback methods, which blur the root view and show or hide the attention dialog.
 * initSnifferProtection must run first, because it stores the view, fragment manager and dialog
 * that the other methods read through null-safe calls. clearSnifferProtectionResources unregisters
 * monitoring and drops those references, after which those calls do nothing.
 */
package com.ds.libs.snifferprotection.delegate

import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.ds.libs.snifferprotection.model.AttentionNetworkDialogTheme
import com.ds.libs.snifferprotection.model.ProtectionUri
import com.ds.libs.snifferprotection.ui.AttentionNetworkDialog
import com.ds.libs.snifferprotection.utils.AttentionNetworkDialogDismiss
import com.ds.libs.snifferprotection.utils.BlockScreenCallback
import com.ds.libs.snifferprotection.utils.hideIfShowed
import com.ds.libs.snifferprotection.utils.showIfNotShowed
import com.ds.libs.snifferprotection.utils.SnifferNetworkObserver

internal class SnifferProtectionDelegateImpl : SnifferProtectionDelegate, BlockScreenCallback,
    AttentionNetworkDialogDismiss {
    private var rootViewGroupBlur: ViewGroup? = null
    private var snifferNetworkObserver: SnifferNetworkObserver? = null
    private var fragmentManager: FragmentManager? = null
    private var dialog: AttentionNetworkDialog? = null
    private var debug = false
    private var protectionUri: ProtectionUri? = null

    override fun initSnifferProtection(
        debug: Boolean,
        enableProtectionForTesters: Boolean,
        context: Context,
        appName: String,
        rootViewGroupBlur: ViewGroup,
        protectionUri: ProtectionUri,
        fragmentManager: FragmentManager,
        theme: AttentionNetworkDialogTheme?
    ) {
        this.rootViewGroupBlur = rootViewGroupBlur
        this.protectionUri = protectionUri
        this.fragmentManager = fragmentManager
        // The dialog is created once, with this object as its dismiss listener, and reused for
        // every show and hide.
        dialog = AttentionNetworkDialog.newInstance(appName, this, theme)
        this.debug = debug

        snifferNetworkObserver =
            SnifferNetworkObserver(this, protectionUri, debug, context).apply {
                // Monitoring starts whenever debug is false, and in debug builds only if
                // enableProtectionForTesters is set; for example debug=true with testers disabled
                // registers nothing.
                if (!debug) registeredNetworkCallback()
                if (enableProtectionForTesters) registeredNetworkCallback()
            }
    }

    override fun blurRootViewGroup() {
        // RenderEffect exists only from API 31, so older devices get the dialog without blur.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            rootViewGroupBlur?.setRenderEffect(
                RenderEffect.createBlurEffect(
                    15f, 15f, Shader.TileMode.MIRROR
                )
            )
        }
    }

    override fun clearBlurForRootViewGroup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The blur is reduced to a 0.1 radius rather than the effect being removed.
            rootViewGroupBlur?.setRenderEffect(
                RenderEffect.createBlurEffect(
                    0.1f, 0.1f, Shader.TileMode.MIRROR
                )
            )
        }
    }

    override fun clearSnifferProtectionResources() {
        snifferNetworkObserver?.unregisteredNetworkCallback()
        rootViewGroupBlur = null
        protectionUri = null
        fragmentManager = null
        snifferNetworkObserver = null
        dialog = null
    }

    override fun showAttentionScreen() {
        blurRootViewGroup()
        // hideAttentionScreen uses the same tag, so both calls address the same dialog instance.
        fragmentManager?.let { el -> dialog?.showIfNotShowed("AttentionNetworkDialog", el) }
    }

    override fun hideAttentionScreen() {
        fragmentManager?.let { el -> dialog?.hideIfShowed("AttentionNetworkDialog", el) }
        clearBlurForRootViewGroup()
    }

    override fun dismissAttentionNetworkDialog() {
        // If the observer still reports a sniffer, the dialog stays up and shows its attention
        // text; otherwise, including when the observer was already cleared and the check yields
        // null, the screen is hidden and unblurred.
        if (snifferNetworkObserver?.checkSnifferIsUsed(debug) == true) {
            dialog?.showAttentionText()
        } else {
            hideAttentionScreen()
        }
    }
}
