/*
 * Wraps two Boolean flags in Compose MutableState, so a composable that reads showItemProgress or
 * showSwipeRefreshProgress subscribes to it, and each setter write recomposes those readers. The
 * constructor arguments only seed the starting values. Keeping the state private behind plain var
 * properties lets callers assign Booleans without touching the state objects.
 */
package ru.dc.feature.appHistory.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AppHistoryUiProgress(
    initShowItemProgress: Boolean = false,
    initShowSwipeRefreshProgress: Boolean = false
) {

    private val showItemProgressState: MutableState<Boolean> =
        mutableStateOf(initShowItemProgress)

    var showItemProgress
        get() = showItemProgressState.value
        set(value) {
            showItemProgressState.value = value
        }

    // для swipe refresh
    private val showSwipeRefreshProgressState =
        mutableStateOf(initShowSwipeRefreshProgress)

    var showSwipeRefreshProgress
        get() = showSwipeRefreshProgressState.value
        set(value) {
            showSwipeRefreshProgressState.value = value
        }
}
