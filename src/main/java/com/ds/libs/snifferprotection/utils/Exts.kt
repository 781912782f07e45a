/*
 * Shared helpers for the library: dialog show and hide that skip duplicates and swallow
 * fragment-state errors, a delayed action tied to a lifecycle, and a composable that forwards
 * lifecycle events to a lambda.
 */
package com.ds.libs.snifferprotection.utils

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal const val EMPTY_STRING = ""
private const val TAG_SNIFFER_DIALOG = "SnifferDialog"

/**
 * Shows the dialog only when no fragment with this tag is attached to the given manager, so
 * repeated calls add one dialog. An IllegalStateException, for example from committing after state
 * is saved, is logged instead of thrown.
 */
internal fun DialogFragment.showIfNotShowed(dialogTag: String, childFragmentManager: FragmentManager) {
    try {
        if (childFragmentManager.findFragmentByTag(dialogTag) == null) {
            show(childFragmentManager, dialogTag)
        }
    } catch (e: IllegalStateException) {
        Log.e(TAG_SNIFFER_DIALOG, "showIfNotShowed dialogTag: [$dialogTag]", e)
    }
}

/**
 * Dismisses this receiver once the tag lookup finds a fragment. An IllegalStateException is logged
 * rather than propagated.
 */
internal fun DialogFragment.hideIfShowed(dialogTag: String, childFragmentManager: FragmentManager) {
    try {
        if (childFragmentManager.findFragmentByTag(dialogTag) != null) {
            dismiss()
        }
    } catch (e: IllegalStateException) {
        Log.e(TAG_SNIFFER_DIALOG, "hideIfShowed: ", e)
    }
}

/**
 * The block runs in lifecycleScope, so it is cancelled and never runs if the owner is destroyed
 * before the delay ends.
 */
internal fun LifecycleOwner.postDelayedSafe(delayMillis: Long, block: () -> Unit) {
    lifecycleScope.launch {
        delay(delayMillis)
        block()
    }
}

@Composable
internal fun ComposableLifecycle(
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    // Keyed on owner: a new owner disposes the old observer and registers on the new lifecycle,
    // and leaving composition removes the observer so no further events arrive.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { source, event -> onEvent(source, event) }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
