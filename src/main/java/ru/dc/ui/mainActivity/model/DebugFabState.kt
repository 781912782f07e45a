package ru.dc.ui.mainActivity.model

/**
 * Visibility of the debug floating button.
 */
data class DebugFabState(
    val showDebugFab: Boolean = false,
)
