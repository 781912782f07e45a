/*
 * Reports whether a back stack entry's lifecycle has reached at least STARTED.
 */
package ru.dc.common.util

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry

fun NavBackStackEntry.lifecycleIsStartedOrGreater(): Boolean {
    return with(lifecycle.currentState) {
        isAtLeast(Lifecycle.State.STARTED)
    }
}
