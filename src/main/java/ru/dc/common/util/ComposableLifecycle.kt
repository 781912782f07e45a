/*
 * Bridges Android lifecycle events into Compose. ComposableLifecycle observes the owner while it
 * stays in composition, and ScreenEventByLifecycle narrows the events to create and destroy
 * callbacks.
 */
package ru.dc.common.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun ComposableLifecycle(
    lifeCycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onDisposeCallback: () -> Unit = {},
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    // Keyed on the owner, so a new owner removes the old observer and registers a fresh one.
    DisposableEffect(lifeCycleOwner) {
        val observer = LifecycleEventObserver { source, event ->
            onEvent(source, event)
        }

        lifeCycleOwner.lifecycle.addObserver(observer)

        onDispose {
            onDisposeCallback()
            lifeCycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun ScreenEventByLifecycle(onCreate: () -> Unit, onDestroy: () -> Unit = {}, onDispose: () -> Unit = {}) {
    ComposableLifecycle(
        onDisposeCallback = onDispose,
        onEvent = { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                // This still fires when the owner is already created, because registration replays
                // events up to the current state.
                onCreate()
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                onDestroy()
            }
        }
    )
}
