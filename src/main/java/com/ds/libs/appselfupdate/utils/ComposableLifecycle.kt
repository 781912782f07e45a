/*
 * Forwards every lifecycle event of the given owner to onEvent while this composable stays in
 * composition, then runs onDispose when it leaves.
 */
package com.ds.libs.appselfupdate.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun ComposableLifecycle(
    lifeCycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onDispose: () -> Unit = {},
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit,
) {
    // Keyed on the owner, so a different owner removes the old observer and registers a fresh one.
    DisposableEffect(lifeCycleOwner) {
        val observer = LifecycleEventObserver { source, event ->
            onEvent(source, event)
        }
        lifeCycleOwner.lifecycle.addObserver(observer)
        onDispose {
            onDispose()
            lifeCycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
